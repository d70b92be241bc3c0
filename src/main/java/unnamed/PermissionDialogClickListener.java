/*
 * Dialog click handler for a permission rationale. A positive click notifies the rationale
 * callback and then requests the permissions through a requester chosen by the host's type. Any
 * other button notifies the rationale callback and reports the permissions as denied. The request
 * must be set before a click, and the two callbacks may be null.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public PermissionsHelper.PermissionCallbacks permissionCallback;
    public PermissionsHelper.RationaleCallbacks dialogCallback;
    public Object host;
    public RationaleRequest request;

    public PermissionDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RationaleRequest rationaleRequest = this.request;
        int requestCode = rationaleRequest.requestCode;
        PermissionsHelper.RationaleCallbacks rationaleCallbacks = this.dialogCallback;
        // -1 is DialogInterface.BUTTON_POSITIVE. The negative and neutral buttons both fall
        // through to the denial path.
        if (i == -1) {
            String[] permissions = rationaleRequest.permissions;
            if (rationaleCallbacks != null) {
                rationaleCallbacks.onRationaleAccepted();
            }
            Object obj = this.host;
            if (obj instanceof Fragment) {
                new FragmentPermissionRequester2((Fragment) obj).requestPermissions(requestCode, permissions);
                return;
            } else if (obj instanceof Activity) {
                // Activities that are instances of androidx.fragment.app.m use
                // FragmentPermissionRequester, and all others use ActivityPermissionRequester.
                Activity activity = (Activity) obj;
                (activity instanceof androidx.fragment.app.m
                        ? new FragmentPermissionRequester((androidx.fragment.app.m) activity)
                        : new ActivityPermissionRequester(activity)).requestPermissions(requestCode, permissions);
                return;
            } else {
                // This is reached after onRationaleAccepted has already run, so that callback
                // fires even when the request then fails.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }
        }
        if (rationaleCallbacks != null) {
            rationaleCallbacks.onRationaleDenied();
        }
        PermissionsHelper.PermissionCallbacks callbacks = this.permissionCallback;
        if (callbacks != null) {
            // The permissions array is wrapped with Arrays.asList, so the list the callback gets
            // is backed by the request's array.
            callbacks.onPermissionsDenied(rationaleRequest.requestCode, Arrays.asList(rationaleRequest.permissions));
        }
    }
}
