/*
 * Permission helper bound to a FragmentActivity. It forwards requests and rationale checks to
 * ActivityCompat and uses the activity as its context and as the source of its support
 * FragmentManager.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentPermissionRequester extends PermissionRationaleHandler<FragmentActivity> {
    public FragmentPermissionRequester(Object host) {
        super(host);
    }

    @Override
    public final void requestPermissions(int i, String... strArr) {
        // Arguments are reordered for ActivityCompat, which takes the permissions before the
        // request code.
        ActivityCompat.requestPermissions(this.host, strArr, i);
    }

    @Override
    public final Context getContext() {
        return this.host;
    }

    @Override
    public final boolean shouldShowRationale(String str) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this.host, str);
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return this.host.getSupportFragmentManager();
    }
}
