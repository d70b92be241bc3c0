package unnamed

/**
 * Allows the preservation of the key name when calling [toString].
 * @param name Name given to this key.
 */
public class NamedKey<T>(private val name: String) {
    /**
     * Equality is by identity, so two keys with the same name still differ.
     */
    override fun toString(): String {
        return name
    }
}
