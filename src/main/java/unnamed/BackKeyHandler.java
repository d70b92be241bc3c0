/*
 * Turns a back-key release into a click on the container. It returns true when a listener took the
 * click and false when there is none. It returns null for every other event, including the
 * key-down half of a back press, so the caller can handle that event another way.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class BackKeyHandler {
    public final ViewGroup container;
    public final View.OnClickListener clickListener;

    public BackKeyHandler(ViewGroup container, View.OnClickListener clickListener) {
        this.container = container;
        this.clickListener = clickListener;
    }

    public final Boolean onBackKey(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (clickListener != null) {
                clickListener.onClick(container);
                return true;
            }
            return false;
        }
        return null;
    }
}
