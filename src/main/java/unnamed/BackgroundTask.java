/*
 * A Runnable whose mode picks one of two jobs. Mode 0 records the current wall-clock time as the
 * last foreground time in the settings. Any other value walks the stored announcements and calls
 * a(0) on each one.
 */
package unnamed;

import com.instabug.library.settings.SettingsManager;

import java.util.ArrayList;

public final class BackgroundTask implements Runnable {
    public final int mode;

    public BackgroundTask(int i) {
        mode = i;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SettingsManager.getInstance().setLastForegroundTime(System.currentTimeMillis());
                return;
            default:
                for (com.instabug.survey.announcements.models.a_2 announcement
                        : (ArrayList<com.instabug.survey.announcements.models.a_2>) AnnouncementsStore.getAnnouncements()) {
                    announcement.a(0);
                    // Each announcement is saved right after its own update, so a failure partway
                    // through leaves the earlier ones already stored.
                    AnnouncementsStore.save(announcement);
                }
                return;
        }
    }
}
