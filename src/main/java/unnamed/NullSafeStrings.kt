package unnamed

/**
 * String helpers that accept null.
 */
object NullSafeStrings {
    private val htmlTag = Regex("</?[a-zA-Z][^>]*>")

    fun safe(value: String?): String = value.orEmpty()

    /** True when the text holds an HTML tag, such as <b> or <br/>. */
    fun isHtmlPattern(text: String?): Boolean = text != null && htmlTag.containsMatchIn(text)
}
