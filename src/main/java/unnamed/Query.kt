/*
 * Base class for a query whose subclass supplies execute, which returns a row reader; each row is
 * mapped through mapper into RowType. Listeners are kept under a lock. The query adds itself to
 * the shared queries list when its first listener arrives and removes itself when the last one
 * leaves, so that list holds only queries someone is observing. notifyDataChanged calls every
 * current listener so it can run the query again.
 */
package unnamed

abstract class Query<RowType : Any>(
    private val queries: MutableList<Query<*>>,
    val mapper: UnaryFunction<ResultRowReader, RowType>,
) {
    private val lock: Lock = Lock()
    private val listeners = copyOnWriteListGeneric<QueryListener>()

    interface QueryListener {
        fun queryResultsChanged()
    }

    fun addListener(listener: QueryListener) {
        synchronized(lock) {
            // Registers this query with the shared list on its first listener
            if (listeners.isEmpty())
                queries.add(this)
            listeners.add(listener)
        }
    }

    protected abstract fun execute(): ResultRowReader

    fun executeAsList(): MutableList<RowType> {
        // use closes the reader even when mapper throws partway through the rows.
        execute().use { result ->
            val requestedResult = mutableListOf<RowType>()
            while (result.next()) {
                requestedResult.add(mapper(result))
            }
            return requestedResult
        }
    }

    fun executeAsOne(): RowType =
        executeAsOneOrNull() ?: throw NullPointerException("ResultSet returned null for $this")

    fun executeAsOneOrNull(): RowType? {
        execute().use { result ->
            var requestedResult: RowType? = null

            if (result.next()) {
                requestedResult = mapper(result)

                // A second row throws IllegalStateException. Zero rows return null, which
                // executeAsOne turns into a NullPointerException.
                check(!result.next()) { "ResultSet returned more than 1 row for $this" }
            }

            return requestedResult
        }
    }

    fun notifyDataChanged() = synchronized(lock) {
        listeners.forEach(QueryListener::queryResultsChanged)
    }

    fun removeListener(listener: QueryListener) = synchronized(lock) {
        listeners.remove(listener)
        // Unregisters this query once its last listener is gone
        if (listeners.isEmpty())
            queries.remove(this)
    }
}
