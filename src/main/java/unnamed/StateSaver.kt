package unnamed

/**
 *  Converts a value between its original form and a form that can be saved.
 *
 *  @param <Original> The data structure which must be encoded or decoded
 *  @param <Saveable> The type that represents the data structure
 */
interface StateSaver<Original, Saveable> {

    /**
     * Save the [original] value using the [scope].
     */
    fun save(scope: SaveScope, original: Original): Saveable?

    /**
     * Restore the [Saveable] into the desired [Original] form.
     */
    fun restore(saveable: Saveable): Original?
}
