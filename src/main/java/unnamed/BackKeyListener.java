/*
 * Turns a released Back key on a dialog into a cancel of the wrapped ConfirmDialogFragment2. It
 * posts the cancel event, dismisses the fragment and notifies its listener, in that order.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Class that implements {@link android.content.DialogInterface.OnKeyListener} for manage events
 * on back pressed
 */
public final class BackKeyListener implements
        android.content.DialogInterface.OnKeyListener {
    public final ConfirmDialogFragment2 dialog;

    public BackKeyListener(ConfirmDialogFragment2 dialo) {
        this.dialog = dialo;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int key = ConfirmDialogFragment2.DIALOG_CODE;
        ConfirmDialogFragment2 fragment = this.dialog;
        fragment.getClass();
        // Only ACTION_UP is matched, so one press acts once; the down event of the same press is
        // ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            CancelButtonClickedEvent event2 = new CancelButtonClickedEvent(6);
            fragment.events.post(event2);
            fragment.dismiss();
            IndexListener listener = fragment.listener;
            if (listener != null) {
                listener.onResult(6);
            }
        }

        // Every key, Back or not, is reported as consumed.
        return true;
    }
}
