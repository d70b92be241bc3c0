/*
 * Declares a shared logger and a fixed set of classes, such as byte arrays, strings and byte
 * channels, grouped as commonly ignored types.
 */
package unnamed

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import kotlin.reflect.KClass

internal val logger = KtorSimpleLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")

internal val defaultCommonIgnoredTypes: Set<KClass<*>> = setOf(
    ByteArray::class,
    String::class,
    HttpStatus::class,
    ByteReadChannel::class,
    OutgoingContent::class
)
