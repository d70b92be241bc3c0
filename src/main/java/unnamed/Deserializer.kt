package unnamed

/**
 * Contract for building a T from a Decoder, together with its descriptor.
 */
public interface Deserializer<out T : Any> {
    public fun deserialize(decoder: Decoder): T

    public val descriptor: SerialDescriptor
}
