/*
 * Builds one-time WorkManager requests that run HvacSchedulerWorker, and serves as this app's
 * work-request factory.
 */
package unnamed

import androidx.work.OneTimeWorkRequest
import com.accenture.bradeza.workmanager.workers.HvacSchedulerWorker
import unnamed.LongPollWorkRequests as WorkRequestFactory

class HvacWorkRequestFactory : WorkRequestFactory {

    override fun makeOneTimeWorkRequest(identifier: String?, minutes: String?): OneTimeWorkRequest {
        val oneTimeRequestBuilder =
            OneTimeWorkRequest.Builder(HvacSchedulerWorker::class.java)
        // The identifier and minutes are handed to setParams as given, including when they are
        // null.
        return oneTimeRequestBuilder.setParams(identifier, minutes)
    }
}
