/*
 * Builds the one-time WorkManager request that runs HvacInstantWorker, behind the long-poll
 * request interface.
 */
package unnamed

import androidx.work.OneTimeWorkRequest
import com.accenture.myrenault.workmanager.workers.HvacInstantWorker
import unnamed.LongPollWorkRequests as WorkRequestFactory

/** The instant climate order's long poll work (HvacViewModelOld, ConnectedInfoViewModel). */
class HvacInstantWorkRequestFactory : WorkRequestFactory {
    /**
     * A new builder is made on each call, so every order gets its own request.
     */
    override fun makeOneTimeWorkRequest(tag: String?, workerParams: String?): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(HvacInstantWorker::class.java).setParams(tag, workerParams)
}
