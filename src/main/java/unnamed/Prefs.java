package unnamed;

import android.content.Context;

/**
 * The one preferences store instance ({@link PreferencesManager#initialize}); being a Prefs it is
 * also a Preferences, a Preferences2 and a PreferencesManager, the names the other callers give it.
 */
public final class Prefs extends Preferences {
    Prefs(Context context) {
        super(context);
    }
}
