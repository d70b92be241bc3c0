package unnamed

object JsonContentTypeMatcher : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean {
        if (contentType.match(ContentType.Application.Json)) return true
        val contentTypeString = contentType.withoutParameters().toString()
        // Parameters are dropped first, so "application/vnd.api+json; charset=utf-8" also matches.
        return contentTypeString.startsWith("application/") && contentTypeString.endsWith("+json")
    }
}
