/*
 * Serializes Float values as a primitive float under the descriptor name kotlin.Float, handing
 * each value directly to the encoder or decoder.
 */
package unnamed

object FloatSerializer : GenericSerializer<Float> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT)

    override fun serialize(encoder: Encoder, value: Float) {
        encoder.encodeFloat(value)
    }

    override fun deserialize(decoder: Decoder): Float {
        return decoder.decodeFloat()
    }
}
