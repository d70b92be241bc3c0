/*
 * Builds a one-time WorkManager request for the charge-resume worker, handing the action and work
 * name to setParams on the builder.
 */
package unnamed

import androidx.work.OneTimeWorkRequest
import com.accenture.myrenault.workmanager.workers.ChargeResumeWorker

class ChargeResumeWorkRequestFactory : LongPollWorkRequests {
    override fun makeOneTimeWorkRequest(action: String?, workName: String?): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(ChargeResumeWorker::class.java).setParams(action, workName)
    }
}
