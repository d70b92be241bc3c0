/*
 * Reports the outcome of an asynchronous disk delete to the Instabug SDK log under the IBG-BR tag.
 * Success is logged at verbose level, and failure is logged as an error with the throwable.
 */
package unnamed;

import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.InstabugSDKLogger;

public final class DeleteStepsCallback implements DiskOperationCallback {

    @Override
    public final void onSuccess(Object result) {
        InstabugSDKLogger.v("IBG-BR", "Deleting visual user steps operation succeeded");
    }

    @Override
    public final void onFailure(Throwable throwable) {
        InstabugSDKLogger.e("IBG-BR", "Deleting visual user steps operation failed due to: " + throwable);
    }
}
