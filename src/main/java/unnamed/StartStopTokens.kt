package unnamed

/**
 * A thread-safe registry of [EntityIdHolder] tokens keyed by [WorkGenerationalId].
 *
 * Repeated lookups for the same id return the same reference.
 */
class StartStopTokens {

    private val lock = Any()
    private val tokens = LinkedHashMap<WorkGenerationalId, EntityIdHolder>()

    /** Returns true if there is a token that exists for a specified [WorkGenerationalId]. */
    operator fun contains(id: WorkGenerationalId): Boolean {
        synchronized(lock) { return tokens.containsKey(id) }
    }

    /** Removes token for a specified [WorkGenerationalId] */
    fun remove(id: WorkGenerationalId): EntityIdHolder? {
        synchronized(lock) { return tokens.remove(id) }
    }

    /** Returns a token for a specified [WorkGenerationalId] */
    fun tokenFor(id: WorkGenerationalId): EntityIdHolder {
        synchronized(lock) {
            // getOrPut runs under the lock, so racing callers always get the same holder for a
            // given id.
            return tokens.getOrPut(id) { EntityIdHolder(id) }
        }
    }

    /**
     * Returns and removes token(s) for a specified [WorkSpec.id]
     * There may be multiple tokens for different [WorkGenerationalId].
     */
    fun remove(workSpecId: String): List<EntityIdHolder> {
        synchronized(lock) {
            // filterKeys returns a new map, so removing keys from tokens inside the loop never
            // changes the map being iterated. With no match, the result is an empty list.
            val result = tokens.filterKeys { it.workSpecId == workSpecId }
            for (key in result.keys) tokens.remove(key)
            return result.values.toList()
        }
    }

    /** Returns a token for a specified [WorkSpec] */
    fun tokenFor(spec: WorkSpec): EntityIdHolder {
        // This shares the id-keyed entry, so a spec and its generational id resolve to the same
        // holder.
        return tokenFor(spec.generationalId())
    }

    /** Removes token for a specified [WorkSpec] */
    fun remove(spec: WorkSpec): EntityIdHolder? {
        return remove(spec.generationalId())
    }
}
