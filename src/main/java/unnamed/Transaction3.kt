/*
 * Transaction scope with nested bodies and callbacks; rollback never returns normally.
 */
package unnamed

interface Transaction3 : TransactionCallbacks {
    fun transaction(body: Transaction3.() -> Unit)
    override fun afterCommit(callback: () -> Unit)
    override fun afterRollback(callback: () -> Unit)
    fun rollback(): Nothing
}
