package unnamed

import androidx.work.OneTimeWorkRequest
import com.accenture.myrenault.workmanager.workers.ChargeInstantWorker

class ChargeInstantWorkRequestFactory : WorkRequestFactory {
    /**
     * Builds a one-time request for ChargeInstantWorker, then hands vin and json to setParams.
     */
    override fun makeOneTimeWorkRequest(vin: String, json: String): OneTimeWorkRequest {
        val builder = OneTimeWorkRequest.Builder(ChargeInstantWorker::class.java)
        return setParams(builder, vin, json)
    }
}
