/*
 * Turns an install result Bundle into a task outcome after the base class has handled it: error
 * code 0 completes with null, and any other code fails with an InstallException carrying that
 * code.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.install.InstallException;

public final class InstallErrorCallback extends BaseInstallCallback {
    public InstallErrorCallback(InstallRequest request, RegistryKey registryKey, TaskCallback callback) {
        super(request, registryKey, callback);
    }

    @Override
    public final void onResult(Bundle result) {
        super.onResult(result);
        // A missing "error.code" reads as -2, so an absent code counts as an error.
        int code = result.getInt("error.code", -2);
        TaskCallback callback = taskCallback;
        if (code != 0) {
            callback.setException(new InstallException(result.getInt("error.code", -2)));
        } else {
            callback.setResult(null);
        }
    }
}
