/*
 * Combines a readable state flow with a mutable replay flow and adds compare-and-set.
 */
package unnamed

interface ReplayableMutableState<T> : StateValueFlow<T>, MutableReplayFlow<T> {
    override var value: T

    fun compareAndSet(expect: T, update: T): Boolean
}
