/*
 * Runs a two-step operation in which the first stored decision wins. perform prepares a decision,
 * tries once to publish it with compare-and-set, then completes with whichever decision ended up
 * stored, so concurrent callers all complete with the same value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class Consensus<T : Any> : OperationDescriptor() {
    abstract fun complete(input: T, decision: Any?)
    abstract fun prepare(input: T): Any?

    @Volatile
    private var _consensus: Any? = CONSENSUS_PREPARE

    /**
     * If a decision already exists it is returned. Otherwise the CAS from CONSENSUS_PREPARE stores
     * o, and a caller that loses the race reads back the winner's value.
     */
    private fun decide(o: Any?): Any? {
        _consensus.let { if (it !== CONSENSUS_PREPARE) return it }
        return CONSENSUS_UPDATER.compareAndSet(this, CONSENSUS_PREPARE, o).let { result ->
            if (result) o else _consensus
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun perform(o: Any?): Any? {
        // prepare runs only while no decision is stored.
        val decision = _consensus.let { if (it === CONSENSUS_PREPARE) decide(prepare(o as T)) else it }
        complete(o as T, decision)
        return decision
    }

    override val atomicOp get(): Consensus<*> = this

    companion object {
        private val CONSENSUS_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Consensus::class.java, Any::class.java, "_consensus")
    }
}
