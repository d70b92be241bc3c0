/*
 * Serializes a Kotlin Int as a primitive int, writing and reading it directly through the encoder
 * and decoder.
 */
package unnamed

object IntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT)
    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }

    override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }
}
