/*
 * Converts a byte channel into an object and an object into outgoing content, with each call given
 * the charset and TypeInfo.
 */
package unnamed

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import io.ktor.http.ContentType

/**
 * serialize takes a non-null value and is deprecated at warning level, while serializeNullable
 * takes the same arguments but a nullable value.
 */
public interface ContentConverter {
    public suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel
    ): Any?

    @Deprecated("Please override and use serializeNullable instead", ReplaceWith("serializeNullable(charset, typeInfo, contentType, value)"), DeprecationLevel.WARNING)
    public suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any
    ): OutgoingContent?

    public suspend fun serializeNullable(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): OutgoingContent?
}
