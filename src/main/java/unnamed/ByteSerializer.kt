/*
 * Maps Byte values straight onto the encoder's and decoder's byte primitives, described as a
 * primitive named kotlin.Byte.
 */
package unnamed

internal object ByteSerializer: GenericSerializer<Byte> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Byte", ScreenStateEmpty.BYTE)
    override fun serialize(encoder: Encoder, value: Byte) = encoder.encodeByte(value)
    override fun deserialize(decoder: Decoder): Byte = decoder.decodeByte()
}
