package unnamed

/**
 * Provides a set of serial names.
 */
public interface SerializableNamesProvider {
    /**
     * Returns the serial names.
     */
    public fun getSerialNames(): Set<String>
}
