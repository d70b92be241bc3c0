/*
 * Supplies a serializer from the serializers of a type's arguments. One variant returns a fixed
 * serializer and ignores those arguments, while the other computes the serializer by calling a
 * stored function.
 */
package unnamed

sealed class SerializerProvider {
    abstract operator fun invoke(typeArgumentsSerializers: List<GenericSerializer<*>>): GenericSerializer<*>

    class SingleSerializer(val serializer: GenericSerializer<*>) : SerializerProvider() {
        override fun invoke(typeArgumentsSerializers: List<GenericSerializer<*>>): GenericSerializer<*> = serializer

        // Two providers of the same serializer compare equal. ProvidedSerializer does not override
        // equals, so it keeps identity equality.
        override fun equals(other: Any?): Boolean {
            return other is SingleSerializer && other.serializer == serializer
        }

        override fun hashCode(): Int {
            return serializer.hashCode()
        }
    }

    class ProvidedSerializer(
        val provider: (List<GenericSerializer<*>>) -> GenericSerializer<*>
    ) : SerializerProvider() {
        override fun invoke(typeArgumentsSerializers: List<GenericSerializer<*>>): GenericSerializer<*> =
            provider(typeArgumentsSerializers)
    }
}
