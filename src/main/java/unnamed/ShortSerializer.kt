/*
 * Writes and reads a Short through the encoder and decoder under a primitive SHORT descriptor
 * named kotlin.Short.
 */
package unnamed

/**
 * Serializer for a Short value.
 */
object ShortSerializer : GenericSerializer<Short> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT)
    override fun serialize(encoder: Encoder, value: Short) = encoder.encodeShort(value)
    override fun deserialize(decoder: Decoder) = decoder.decodeShort()
}
