/*
 * Describes one-time WorkManager requests for long polling; setParams finishes a builder by adding
 * input data and tags.
 */
package unnamed

import androidx.work.Data
import androidx.work.OneTimeWorkRequest

interface LongPollWorkRequests {
    fun makeOneTimeWorkRequest(tag: String? = null, workerParams: String? = null): OneTimeWorkRequest

    fun OneTimeWorkRequest.Builder.setParams(tag: String? = null, workerParams: String? = null): OneTimeWorkRequest {
        val inputData = Data.Builder()
        inputData.putString("worker_params", workerParams)
        setInputData(inputData.build())
        addTag("LONG_POLL_REQUEST")
        // Null or empty tags are skipped, while LONG_POLL_REQUEST is always added.
        if (!tag.isNullOrEmpty()) {
            addTag(tag)
        }
        return build()
    }
}
