/*
 * Reports whether the caller runs on the main thread, by asking the app container's delegate.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
internal inline fun isMainThread(): Boolean = AppContainer.getInstance().delegate.isMainThread()
