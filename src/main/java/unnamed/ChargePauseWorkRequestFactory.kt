/*
 * Builds one-time work requests that run ChargePauseWorker, as one implementation of
 * LongPollWorkRequests.
 */
package unnamed

import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import com.accenture.myrenault.workmanager.workers.ChargePauseWorker

class ChargePauseWorkRequestFactory : LongPollWorkRequests {
    override fun makeOneTimeWorkRequest(vin: String?, secretKey: String?): OneTimeWorkRequest {
        val oneTimeWorkRequestBuilder = OneTimeWorkRequestBuilder<ChargePauseWorker>()
        // Passes the nullable vin and secret key to setParams, which returns the finished request.
        return oneTimeWorkRequestBuilder.setParams(
            vin,
            secretKey
        )
    }
}
