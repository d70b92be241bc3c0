/*
 * Passes a Char straight to the encoder's encodeChar and reads it back with decodeChar.
 */
package unnamed

internal object CharSerializer : cn6<Char> {
    override val descriptor: nt9 = tr8("kotlin.Char", qr8.c)
    override fun serialize(encoder: kz3, value: Char) = encoder.encodeChar(value)
    override fun deserialize(decoder: ce3): Char = decoder.decodeChar()
}
