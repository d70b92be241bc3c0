/*
 * Writes and reads a Long directly through the encoder's and decoder's long primitives, under a
 * descriptor named kotlin.Long.
 */
package unnamed

internal object LongSerializer : GenericSerializer<Long> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "kotlin.Long",
            ScreenState.ScreenStateIdle
        )

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeLong(value)
    }

    override fun deserialize(decoder: Decoder): Long {
        return decoder.decodeLong()
    }
}
