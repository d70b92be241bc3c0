/*
 * Abstract state object that records, in an atomic bit mask, which kinds of reader have read it,
 * and leaves record storage to subclasses.
 */
package unnamed

import androidx.compose.runtime.AtomicInt

abstract class ReadTrackingStateObject : StateObject {

    // Bit mask of the reader kinds this state object has been read in
    @JvmField
    val readFlags = AtomicInt(0)

    /**
     * True when flags shares any bit with the value derived from the mask.
     */
    internal fun isReadIn(flags: Int): Boolean =
        (flags and androidx.compose.runtime.snapshots.c.constructor_impl(readFlags.get())) != 0

    /**
     * Retries until a compare-and-set succeeds, so concurrent callers don't lose each other's
     * bits. It returns without writing when any requested bit is already present.
     */
    internal fun recordReadIn(flags: Int) {
        do {
            val current = androidx.compose.runtime.snapshots.c.constructor_impl(readFlags.get())
            if ((current and flags) != 0) {
                return
            }
        } while (!readFlags.compareAndSet(current,
                androidx.compose.runtime.snapshots.c.constructor_impl(current or flags)))
    }

    abstract override val firstStateRecord: StateRecord

    abstract override fun prependStateRecord(value: StateRecord)
}
