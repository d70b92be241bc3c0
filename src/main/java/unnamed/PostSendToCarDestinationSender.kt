/*
 * Schedules a send-to-car destination request as background work. The request is serialized to
 * JSON, the injected factory wraps that JSON with the vin in a one-time work request, and the
 * request is enqueued as unique work.
 */
package unnamed

import androidx.work.ExistingWorkPolicy
import com.pelderio.core.PostSendToCarDestinationScheduleRequest
import java.util.Collections
import unnamed.LongPollWorkRequests as WorkRequestFactory
import androidx.work.WorkManager

class PostSendToCarDestinationSender(
    val workManager: WorkManager,
    val moshiUtils: JsonConverter,
    val stcdSchedulerRequestFactory: WorkRequestFactory
) : CarDestinationScheduleSender {

    override fun send(request: PostSendToCarDestinationScheduleRequest) {
        val postOperationsJson =
            moshiUtils.toJson(request, PostSendToCarDestinationScheduleRequest::class.java)
        val taskWorker = stcdSchedulerRequestFactory.makeOneTimeWorkRequest(
            request.vin,
            postOperationsJson
        )
        // REPLACE under a fixed name means each new send cancels any earlier one still queued or
        // running, so only the latest request is kept.
        workManager.enqueueUniqueWork(
            "send_to_car_destination_scheduler_worker",
            ExistingWorkPolicy.REPLACE,
            Collections.singletonList(taskWorker)
        )
    }
}
