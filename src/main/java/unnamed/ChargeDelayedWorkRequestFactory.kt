/*
 * Builds a one-time WorkManager request that runs ChargeDelayedWorker.
 */
package unnamed

import androidx.work.OneTimeWorkRequest
import com.accenture.myrenault.workmanager.workers.ChargeDelayedWorker

internal class ChargeDelayedWorkRequestFactory : LongPollWorkRequests {
    /**
     * Either argument may be null; both go to setParams unchanged.
     */
    override fun makeOneTimeWorkRequest(vin: String?, scheduleTime: String?): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(ChargeDelayedWorker::class.java).setParams(vin, scheduleTime)
    }
}
