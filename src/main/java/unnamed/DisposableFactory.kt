/*
 * Wraps a callback so that calling dispose on the result runs it.
 */
package unnamed

class DisposableFactory {
    fun onDispose(action: () -> Unit): DisposableResult = CallbackDisposable(action)

    private class CallbackDisposable(private val action: () -> Unit) : DisposableResult {
        override fun dispose() = action()
    }
}
