/*
 * PopupWindow dismiss listener holding a PopupHost; on dismiss it only dereferences the owner,
 * throwing if owner is null.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final PopupHost owner;

    public PopupDismissListener(PopupHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.getClass();
    }
}
