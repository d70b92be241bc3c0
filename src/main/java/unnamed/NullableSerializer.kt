/*
 * Wraps a kotlinx.serialization serializer so that it also accepts null. Encoding writes a
 * not-null mark before each present value, and decoding reads that mark to choose between the
 * inner serializer and null. The descriptor is the inner serializer's descriptor marked as
 * nullable.
 */
package unnamed

class NullableSerializer<T>(
    private val serializer: KSerializer<T>,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = SerialDescriptorForNullable(serializer.descriptor)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T =
        if (decoder.decodeNotNullMark()) {
            decoder.decodeSerializableValue(serializer)
        } else {
            decoder.decodeNull() as T
        }

    override fun serialize(encoder: Encoder, value: T) {
        if (value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }

    /**
     * Two wrappers are equal, and hash alike, exactly when their inner serializers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as NullableSerializer<*>
        return serializer == other.serializer
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
