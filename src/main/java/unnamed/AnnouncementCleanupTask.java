/*
 * When the announcement's F() returns 100, deletes the cached announcement assets. In every case
 * it then starts the AnnouncementManager singleton, and only after that turns off the callback
 * view's loading state.
 */
package unnamed;

import com.instabug.survey.announcements.cache.AnnouncementCacheManager;

public final class AnnouncementCleanupTask implements Runnable {

    public final com.instabug.survey.announcements.models.a_2 announcement;
    public final InstabugStepView callback;

    public AnnouncementCleanupTask(com.instabug.survey.announcements.models.a_2 announcement, InstabugStepView callback) {
        this.announcement = announcement;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (announcement.F() == 100) {
            AnnouncementCacheManager.deleteAnnouncementAssets();
        }
        AnnouncementManager.getInstance().start();
        callback.setLoading(false);
    }
}
