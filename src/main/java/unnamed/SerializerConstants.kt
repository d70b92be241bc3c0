package unnamed

/**
 * Shared empty array of serializers.
 */
object SerializerConstants {
    @JvmField
    val EMPTY_SERIALIZER_ARRAY = emptyArray<GenericSerializer<*>>()
}
