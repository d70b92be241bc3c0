/*
 * Ties one image request's job to a view target and a lifecycle. start registers observers and
 * records this object in the view's request manager. dispose cancels the job and removes those
 * observers. assertActive stops work with a cancellation when the view is detached, and restart
 * enqueues the same request again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import coil.ImageLoader
import coil.request.ImageRequest
import coil.util.removeAndAddObserver
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

internal class CoilRequestDisposable(
    private val imageLoader: ImageLoader,
    private val request: ImageRequest,
    private val target: ViewTarget<*>,
    private val lifecycle: Lifecycle,
    private val job: Job,
) : SessionLifecycle {

    override fun start() {
        lifecycle.addObserver(this)
        // A target that is also a CameraController is re-registered with removeAndAddObserver, so
        // it ends up registered once.
        target.let {
            (it as? CameraController)?.let { observer ->
                lifecycle.removeAndAddObserver(observer)
            }
        }

        target.view.requestManager.setRequest(this)
    }

    override fun dispose() {
        job.cancel()
        target.let {
            // return@let skips the removal when the target is not a CameraController.
            lifecycle.removeObserver(it as? CameraController ?: return@let)
        }
        lifecycle.removeObserver(this)
    }

    fun restart() {
        imageLoader.enqueue(request)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        target.view.requestManager.dispose()
    }

    /**
     * Re-registers this object with the request manager before throwing, so the view still refers
     * to it after the request is cancelled.
     */
    override fun assertActive() {
        if (target.view.isAttachedToWindow) {
            return
        }
        target.view.requestManager.setRequest(this)
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }
}
