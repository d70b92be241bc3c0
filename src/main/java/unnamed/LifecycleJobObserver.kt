/*
 * Ties a coroutine Job to a Lifecycle: start registers this observer so a later destroy event
 * cancels the job, and complete unregisters it, leaving the job running.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobObserver constructor(private val lifecycle: Lifecycle, private val job: Job) :
    SessionLifecycle {
    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override fun dispose() {
        job.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }

}
