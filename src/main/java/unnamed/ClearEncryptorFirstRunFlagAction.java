/*
 * Resets encryptor state. It clears the shared clearable, creates the shared Encryptor if absent
 * and initializes it, then stores false for the first-run-after-updating-encryptor preference.
 */
package unnamed;

import android.content.SharedPreferences;

import com.instabug.library.internal.orchestrator.Action;

public final class ClearEncryptorFirstRunFlagAction implements Action {
    @Override
    public final void run() {
        ((Clearable) CommonUtils3.getClearable()).clear();
        // Because creation is lazy, later runs reinitialize the same shared Encryptor.
        if (CommonUtils3.sharedEncryptor == null) {
            CommonUtils3.sharedEncryptor = new Encryptor();
        }
        CommonUtils3.sharedEncryptor.initialize();
        InstabugSdk.getInstance().getClass();
        if (BugReportingPreferences.getInstance() != null) {
            SharedPreferences.Editor editor = BugReportingPreferences.getInstance().editor;
            if (editor != null) {
                editor.putBoolean("ib_first_run_after_updating_encryptor", false);
                editor.apply();
            }
        }
    }
}
