/*
 * Exposes loading flags, an error and a CacheEntry, which await suspends to obtain.
 */
package unnamed

interface AsyncResult : ValueProvider4 {
  val isLoading: Boolean
  val isSuccess: Boolean
  val isFailure: Boolean
  val isComplete: Boolean
  val error: Throwable?
  override val value: CacheEntry
  suspend fun await(): CacheEntry
}
