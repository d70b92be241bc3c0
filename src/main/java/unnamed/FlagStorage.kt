package unnamed

/**
 * Interface for flags storage classes
 */
interface FlagStorage {
    /**
     * Read the value of the specified key
     *
     * @param key the key associated to the flag value
     */
    fun read(key: String): Boolean

    /**
     * Saves the value of the specified key
     *
     * @param key the key associated to the flag value
     * @param value the value of the flag
     */
    fun save(key: String, value: Boolean?)

    /**
     * Deletes the value of the specified key
     *
     * @param key the key associated to the flag value
     */
    fun delete(key: String)
}
