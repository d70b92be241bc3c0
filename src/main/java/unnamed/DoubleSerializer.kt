/*
 * Serializes Double as the primitive DOUBLE kind, passing the value to the encoder and reading it
 * back from the decoder without conversion.
 */
package unnamed

object DoubleSerializer : GenericSerializer<Double> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Double", PrimitiveSerialKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Double) {
        encoder.encodeDouble(value)
    }

    override fun deserialize(decoder: Decoder): Double = decoder.decodeDouble()
}
