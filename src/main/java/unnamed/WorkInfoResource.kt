package unnamed

import androidx.work.WorkInfo
import com.pelderio.core.facade.Resource

/**
 * The state of a long-poll work (SchedulerWorker and the other workers) as a Resource for the
 * screens that watch it: success once it succeeded, an error with the worker's error key
 * ("key_worker_error_core") once it failed or was cancelled, loading while it is still to run.
 */
fun <T> WorkInfo.toResource(): Resource<T> = when (state) {
    WorkInfo.State.SUCCEEDED -> Resource.success(null)
    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> Resource.error(outputData.getString("key_worker_error_core"))
    else -> Resource.loading()
}
