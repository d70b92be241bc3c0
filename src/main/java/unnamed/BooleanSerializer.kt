/*
 * Serializes Booleans by calling the encoder's and decoder's own boolean methods, under a
 * descriptor named kotlin.Boolean.
 */
package unnamed

object BooleanSerializer : GenericSerializer<Boolean> {
    override val descriptor: nt9 = tr8("kotlin.Boolean", qr8.a_2)
    override fun deserialize(decoder: ce3): Boolean = decoder.decodeBoolean()
    override fun serialize(encoder: kz3, value: Boolean) = encoder.encodeBoolean(value)
}
