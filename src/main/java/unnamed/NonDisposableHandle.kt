/*
 * Shared handle whose dispose does nothing, so it may be called any number of times.
 */
package unnamed

public object NonDisposableHandle : tq3 {
    override fun dispose() {}
    override fun toString(): String = "NonDisposableHandle"
}
