/*
 * Serializes Instant2 as a plain string: encoding writes its toString and decoding parses that
 * back with Instant2.parse, so the two must round-trip.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : GenericSerializer<Instant2> {

    override val descriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)


    override fun serialize(encoder: Encoder, value: Instant2) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Instant2 {
        return Instant2.parse(decoder.decodeString())
    }
}
