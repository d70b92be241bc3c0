/*
 * Adapts PermissionRationaleHandler to a Fragment host by forwarding context, rationale checks,
 * permission requests and fragment-manager lookups to the fragment.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Handles permission requests and rationales from a fragment. */
public final class FragmentPermissionRequester2 extends PermissionRationaleHandler<Fragment> {

    public FragmentPermissionRequester2(Object instance) {
        super(instance);
    }

    @Override
    public final Context getContext() {
        // getActivity() returns null while the fragment is detached, so the context can be null.
        return host.getActivity();
    }

    @Override
    public final boolean hasPermission(String permission) {
        // The result says whether a rationale should be shown, not whether the permission is
        // granted.
        return host.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public final void requestPermissions(int codeId, String... permissions) {
        // Arguments are swapped to match Fragment.requestPermissions(permissions, requestCode).
        host.requestPermissions(permissions, codeId);
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return host.getChildFragmentManager();
    }
}
