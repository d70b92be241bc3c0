/*
 * Serializes Kotlin strings as primitive string values, handing them straight to the encoder and
 * back from the decoder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringSerializer : KSerializer<String> {
    /**
     * The descriptor declares kind STRING under the serial name kotlin.String, so formats encode
     * the value as a bare primitive.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String = decoder.decodeString()

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
