/*
 * Lazily builds one shared holder of the preferences store named "instabug_announcements",
 * obtained through the Instabug service locator. It also keeps one editor created from that store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

public final class AnnouncementsPreferences {
    public static AnnouncementsPreferences instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static AnnouncementsPreferences getInstance() {
        // While the Instabug application context is unavailable, nothing is built and null is
        // returned. A later call tries again.
        if (instance == null && Instabug.getApplicationContext() != null) {
            Context context = Instabug.getApplicationContext();
            AnnouncementsPreferences preference = new AnnouncementsPreferences();
            preference.preferences = CoreServiceLocator.getInstabugSharedPreferences(context, "instabug_announcements");
            // When the store cannot be obtained, the holder is still cached, but its editor stays
            // null for good.
            if (preference.preferences != null) {
                preference.editor = preference.preferences.edit();
            }

            instance = preference;
        }
        return instance;
    }

}
