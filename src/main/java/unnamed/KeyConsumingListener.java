/*
 * Dialog key listener that reports every key as handled, so no key, including back, reaches the
 * dialog's own key handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyConsumingListener implements DialogInterface.OnKeyListener {

    // Consumes every key event.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        int state = AgeGateDialog.state;
        return true;
    }
}
