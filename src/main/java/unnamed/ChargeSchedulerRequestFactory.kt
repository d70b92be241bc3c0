/*
 * Builds one-time WorkManager requests that run ChargeSchedulerWorker, handing the given name and
 * tag to the builder through setParams.
 */
package unnamed

import androidx.work.OneTimeWorkRequest
import com.accenture.myrenault.workmanager.workers.ChargeSchedulerWorker

class ChargeSchedulerRequestFactory : LongPollWorkRequests {

    override fun makeOneTimeWorkRequest(name: String?, tag: String?): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(ChargeSchedulerWorker::class.java).setParams(
            name,
            tag
        )
}
