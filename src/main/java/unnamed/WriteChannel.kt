/*
 * Deprecated write-buffer contract that adds a suspending tryAwait to request, written and flush.
 */
package unnamed

@Deprecated("Use writeMemory instead.")
interface WriteChannel: WriteBuffer {
    override fun request(min: Int): ReadRequest
    suspend fun tryAwait(count: Int)
    override fun written(count: Int)
    override fun flush()
}
