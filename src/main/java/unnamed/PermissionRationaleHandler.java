/*
 * Shows a permission rationale dialog through a FragmentManager supplied by the subclass. The
 * request code, style, message, button texts and permissions are packed into the dialog's
 * arguments bundle.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public abstract class PermissionRationaleHandler<T> extends PermissionDelegate<T> {

    public PermissionRationaleHandler(Object host) {
        super((T) host);
    }

    @Override
    public final void reportEvent(int code, int styleId, String messageText, String positiveBtn, String negativeBtn, String... permissions) {
        FragmentManager fm = getFragmentManager();
        // Skips the call when a RationaleDialog is already attached under the tag, so repeated
        // requests do not stack dialogs.
        if (!(fm.findFragmentByTag("RationaleDialogFragmentCompat") instanceof RationaleDialog)) {
            final RationaleDialog frag = new RationaleDialog();
            frag.setArguments(new RationaleDialogConfig(code, styleId, positiveBtn, negativeBtn, messageText, permissions).toBundle());
            // The dialog is shown only when the K() check on the manager is false.
            if (!fm.K()) { frag.show(fm, "RationaleDialogFragmentCompat"); }
        }
    }

    public abstract FragmentManager getFragmentManager();
}
