/*
 * Writes int and string values to a SharedPreferences instance that must be assigned to prefs
 * before either call.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public SharedPreferences prefs;

    public final void putInt2(int value, String key) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public final void putString(String key, String value) {
        HashMapBuilder.putString(this.prefs, key, value);
    }
}
