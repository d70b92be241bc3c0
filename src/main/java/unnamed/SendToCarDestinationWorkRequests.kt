package unnamed

import androidx.work.OneTimeWorkRequest
import com.accenture.bradeza.workmanager.workers.SendToCarDestinationSchedulerWorker

/** The long-poll work requests that send a destination to the car (PostSendToCarDestinationSender). */
class SendToCarDestinationWorkRequests : LongPollWorkRequests {
    override fun makeOneTimeWorkRequest(tag: String?, workerParams: String?): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(SendToCarDestinationSchedulerWorker::class.java).setParams(tag, workerParams)
}
