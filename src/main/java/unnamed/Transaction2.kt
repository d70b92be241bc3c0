package unnamed

/**
 * A transaction scope with commit and rollback hooks and inner transactions; because rollback
 * returns Nothing, it never returns normally.
 */
public interface Transaction2<R : Any> : TransactionCallbacks {
  override fun afterCommit(function: () -> Unit)

  override fun afterRollback(function: () -> Unit)

  public fun rollback(value: R): Nothing

  public fun <T : Any> transaction(body: Transaction2<T>.() -> T): T
}
