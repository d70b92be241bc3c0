/*
 * Encodes a UtcOffset as one string primitive using its toString form and decodes it back through
 * UtcOffset.parse. The round trip therefore depends on parse accepting what toString produces.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [UtcOffset] instances as their string representation.
 */
object UtcOffsetSerializer : KSerializer<UtcOffset> {
    /**
     * Declaring a STRING primitive makes formats write a plain value rather than a structured
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UtcOffset", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): UtcOffset {
        return UtcOffset.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: UtcOffset) {
        encoder.encodeString(value.toString())
    }
}
