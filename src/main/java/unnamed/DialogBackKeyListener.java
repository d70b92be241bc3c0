/*
 * Forwards back-key presses on a dialog to the listener's onBackKey with a null argument and
 * false, without consuming the event.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {

    public final DialogHelper.Listener listener;

    public DialogBackKeyListener(PopupDialogs.Callback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            listener.onBackKey(null, false);
            // Returning false leaves further handling of the back press to the dialog.
            return false;
        }
        // Every other key is left unconsumed.
        return false;
    }

}
