/*
 * Action that adds the global session count to a user's cached count and saves the sum in both
 * stores.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;
import com.instabug.library.settings.SettingsManager;

public final class SessionCountUpdater implements Action {
    public final String userUuid;

    public SessionCountUpdater(String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public final void run() {
        // For example, 3 global sessions plus 5 cached for the user gives 8, which is written to
        // the user cache and to the settings.
        int sessionsCount = SettingsManager.getInstance().getSessionsCount() + UserCacheManager.getUserSessionCount(this.userUuid);
        UserCacheManager.insertUser(this.userUuid, sessionsCount);
        SettingsManager.getInstance().updateUserSessionCount(sessionsCount);
    }
}
