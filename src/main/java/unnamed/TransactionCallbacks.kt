package unnamed

/**
 * Callbacks that run when a transaction ends.
 */
interface TransactionCallbacks {
    /**
     * Schedules the provided [callback] to be invoked when this transaction is committed.
     */
    public fun afterCommit(callback: () -> Unit)

    /**
     * Schedules the provided [callback] to be invoked when this transaction is rolled back.
     */
    public fun afterRollback(callback: () -> Unit)
}
