/*
 * Defines GET and HEAD as the redirect-eligible methods, a logger, and a check that treats
 * statuses 301, 302, 303, 307 and 308 as redirects.
 */
package unnamed

private val redirectMethods = setOf(HttpMethod.Get, HttpMethod.Head)

private val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRedirect")

private fun HttpStatusCode.isRedirect(): Boolean = when (value) {
    HttpStatusCode.MovedPermanently.value,
    HttpStatusCode.Found.value,
    HttpStatusCode.TemporaryRedirect.value,
    HttpStatusCode.PermanentRedirect.value,
    HttpStatusCode.SeeOther.value,
        -> true

    else -> false
}
