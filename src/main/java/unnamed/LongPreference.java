/*
 * Long value kept in SharedPreferences under a fixed key. It is read from storage on the first
 * getValue and served from a field afterwards; setValue writes through and updates that field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LongPreference {

    public final SharedPreferencesHolder preferences;

    public final String key;

    public final long defaultValue;

    public boolean loaded;

    public long cachedValue;

    public LongPreference(SharedPreferencesHolder preferences, String key, long defaultValue) {
        this.preferences = preferences;
        Preconditions2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // After this first load, changes other code makes to the same key are not seen.
        if (!loaded) {
            loaded = true;
            cachedValue = preferences.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putLong(key, value);
        // apply updates the in-memory preferences at once, so a first getValue after setValue
        // still returns the new value.
        editor.apply();
        cachedValue = value;
    }

}
