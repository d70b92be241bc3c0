package unnamed

import android.view.View

/**
 * Holds the load job of a view; whether it is disposed is decided by the view's request manager.
 */
internal class RequestJobDisposable(
    private val view: View,
    @Volatile override var job: Deferred<ImageLoadState>
) : DisposableJobHolder {

    /**
     * Not stored here: the view's request manager decides, so the value can change without this
     * object changing.
     */
    override val isDisposed: Boolean get() = view.getRequestManager().isDisposed(this)

    /**
     * Disposes through the view's request manager rather than the job, and does nothing once
     * already disposed.
     */
    override fun dispose() {
        if (isDisposed) return
        view.getRequestManager().dispose()
    }
}
