/*
 * Adds a localhost origin to URLBuilder and parses a full URL string into a ktor Url through
 * java.net.URI.
 */
package unnamed

import io.ktor.http.Url
import java.net.URI

val URLBuilder.Companion.origin: String
    get() = "http://localhost"

fun Url.Companion.invoke(fullUrl: String): Url {
    val builder = URLBuilder()
    takeFrom(builder, URI(fullUrl))
    return builder.build()
}
