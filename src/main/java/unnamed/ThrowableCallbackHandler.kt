/*
 * Adapts a lambda into a JobNode, passing each invoke cause straight to callback.
 */
package unnamed

internal class ThrowableCallbackHandler(private val callback: (Throwable?) -> Unit) : JobNode() {
  override fun invoke(cause: Throwable?) = callback(cause)
}
