/*
 * Reports a confirmed result on any dialog button click, ignoring which button was pressed, by
 * calling onResult with null and true.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final ResultDialog.Listener listener;

    public DialogConfirmListener(ConfirmResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onResult(null, true);
    }
}
