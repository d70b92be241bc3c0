/*
 * Resets the SettingsManager session count, marks the user logged out, stores the given uuid and
 * clears the MD5 uuid. It then passes empty strings to vsc.d and vsc.e, turns off the UUID
 * migration request flag and finally calls vsc.a().
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.settings.SettingsManager;

public final class ResetSessionAction implements Action {
    public final String uuid;

    public ResetSessionAction(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final void run() {
        SettingsManager.getInstance().resetSessionCount();
        SettingsManager.getInstance().setUserLoggedOut(true);
        SettingsManager.getInstance().setUuid(this.uuid);
        SettingsManager.getInstance().setMD5Uuid(null);
        vsc.d("");
        vsc.e("");
        SettingsManager.getInstance().setShouldMakeUUIDMigrationRequest(false);
        vsc.a();
    }
}
