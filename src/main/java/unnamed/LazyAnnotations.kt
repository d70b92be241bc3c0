/*
 * Serves the list from compute, reached through a property delegate that storageManager.i
 * provides, for emptiness checks and iteration.
 */
package unnamed

open class LazyAnnotations(storageManager: gba, compute: ResultFunction0<List<ji>>) : oi {
    private val annotations: List<ji> by storageManager.i(compute)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<ji> = annotations.iterator()
}
