/*
 * Handles the result of deleting an ANR state file from disk: success passes the file on, and
 * failure is only logged.
 */
package unnamed

import com.instabug.library.internal.storage.operation.DiskOperationCallback
import com.instabug.library.util.InstabugSDKLogger

internal class AnrStateDeleteCallback(private val stateFile: AnrStateFile) :
    DiskOperationCallback<Boolean> {

    override fun onSuccess(isDeleted: Boolean?) {
        // The isDeleted value is not checked, so this call runs whenever onSuccess fires, even for
        // false or null.
        onAnrStateFileDeleted(stateFile)
    }

    override fun onFailure(t: Throwable) {
        InstabugSDKLogger.e("IBG-CR", "Error while deleting ANR state file", t)
    }
}
