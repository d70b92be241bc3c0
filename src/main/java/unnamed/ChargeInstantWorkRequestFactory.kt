/*
 * Builds a one-time WorkManager request that runs ChargeInstantWorker, handing the vin and JSON to
 * the builder through setParams.
 */
package unnamed

import androidx.work.OneTimeWorkRequest
import com.accenture.myrenault.workmanager.workers.ChargeInstantWorker
import unnamed.LongPollWorkRequests as WorkRequestFactory

class ChargeInstantWorkRequestFactory : WorkRequestFactory {
    override fun makeOneTimeWorkRequest(vin: String?, json: String?): OneTimeWorkRequest {
        val builder = OneTimeWorkRequest.Builder(ChargeInstantWorker::class.java)
        return builder.setParams(vin, json)
    }
}
