/*
 * Combines the serializer and deserializer contracts for T, so implementers supply deserialize,
 * descriptor and serialize.
 */
package unnamed

interface GenericSerializer<T> : DescribedSerializer<T>, Deserializer<T> {
    override fun deserialize(decoder: ValueDecoder): T

    override val descriptor: TypeDescriptor

    override fun serialize(encoder: ValueEncoder, value: T)
}
