/*
 * Lets kotlinx.serialization write LocalDate2 as one string. serialize uses toString and
 * deserialize passes the decoded text to LocalDate2.parse, so the two must agree on the same
 * format.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate2> {
    /**
     * Declared as a primitive string so encoders emit a bare value rather than a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): LocalDate2 = LocalDate2.parse(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: LocalDate2) = encoder.encodeString(value.toString())
}
