package unnamed

/**
 * Serializer that exposes the serializers of its children and type parameters
 */
interface StructuredSerializer<T> : GenericSerializer<T> {

    fun childSerializers(): Array<GenericSerializer<*>>

    override fun deserialize(decoder: ValueDecoder): T

    override val descriptor: TypeDescriptor

    override fun serialize(encoder: ValueEncoder, value: T)

    /**
     * Serializers without type parameters can keep this shared empty array.
     */
    fun typeParametersSerializers(): Array<GenericSerializer<*>> = emptySerializerArray
}
