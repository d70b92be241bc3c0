/*
 * Adapts permission handling to an Activity held in delegate. Requests go through ActivityCompat,
 * and a rationale dialog is shown as a ConfirmDialogFragment under a fixed tag.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public final class ActivityPermissionRequester extends PermissionDelegate<Activity> {
    @Override
    public final void requestPermissions(int i, String... strArr) {
        ActivityCompat.requestPermissions(this.delegate, strArr, i);
    }

    @Override
    public final Context getContext() {
        return this.delegate;
    }

    @Override
    public final boolean hasPermission(String str) {
        // Returns whether a rationale should be shown for the permission, as
        // ActivityCompat.shouldShowRequestPermissionRationale reports it.
        return ActivityCompat.shouldShowRequestPermissionRationale(this.delegate, str);
    }

    @Override
    public final void reportEvent(int i, int i2, String str, String str2, String str3, String... strArr) {
        FragmentManager fragmentManager = this.delegate.getFragmentManager();
        // The tag lookup keeps a second rationale dialog from being added while one is already
        // there.
        if (!(fragmentManager.findFragmentByTag("RationaleDialogFragment") instanceof ConfirmDialogFragment)) {
            ConfirmDialogFragment newInstance = new ConfirmDialogFragment();
            // The arguments are reordered: str moves after str2 and str3.
            newInstance.setArguments(new RationaleDialogArguments(i, i2, str2, str3, str, strArr).build());
            if (!fragmentManager.isStateSaved() && !newInstance.stateSaved) {
                newInstance.show(fragmentManager, "RationaleDialogFragment");
            }
        }
    }

    public ActivityPermissionRequester(Object obj) {
        super(obj);
    }
}
