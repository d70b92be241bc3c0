/*
 * Turns a dialog cancel into callback.onResult(null, false), so a cancel reaches the callback as a
 * result with null data and false.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogCallbacks.Callback callback;

    public DialogCancelListener(DialogResultDispatcher.Callback callback){
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onResult(null, false);
    }
}
