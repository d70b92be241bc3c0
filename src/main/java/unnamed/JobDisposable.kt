/*
 * Adapts a job to a disposable handle: disposing cancels the job, and the handle counts as
 * disposed once the job is inactive.
 */
package unnamed

/**
 * Simple implementation of [DisposableJobHolder]
 */
internal class JobDisposable(override val job: pg3<ImageLoadState>) : DisposableJobHolder {

    override val isDisposed: Boolean
        get() = !job.isActive

    override fun dispose() {
        if (isDisposed) {
            return
        }

        job.cancel()
    }
}
