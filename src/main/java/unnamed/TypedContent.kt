/*
 * A TypedBody that also carries a ContentType; the other four values are passed on to the parent
 * unchanged.
 */
package unnamed

import java.nio.charset.Charset
import io.ktor.http.ContentType

internal class TypedContent(
    override val format: SerializersModuleHolder,
    override val value: Any?,
    override val typeInfo: TypeInfo,
    override val charset: Charset,
    val contentType: ContentType,
) : TypedBody(format, value, typeInfo, charset)
