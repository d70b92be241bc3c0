/*
 * Marks the user as not logged out, then stores the given MD5 UUID in the shared settings.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.settings.SettingsManager;

public final class SetMd5UuidAction implements Action {
    public final String md5Uuid;

    public SetMd5UuidAction(String str) {
        this.md5Uuid = str;
    }

    @Override // com.instabug.library.internal.orchestrator.Action
    public final void run() {
        // The logged-out flag is cleared before the UUID is saved, both through the settings
        // singleton.
        SettingsManager.getInstance().setUserLoggedOut(false);
        SettingsManager.getInstance().setMD5Uuid(this.md5Uuid);
    }
}
