/*
 * SharedPreferences editor that sends each key to one of two underlying editors. Keys in
 * SecondaryPreferenceKeys.KEYS go to the secondary store and all other keys to the primary. Put
 * and remove calls pick the editor per key and return this for chaining. clear, apply and commit
 * act on both editors, primary first.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class SplitPreferencesEditor implements SharedPreferences.Editor {
    /**
     * Both editors are obtained once, at construction. Edits build up in them until apply or
     * commit.
     */
    public final SharedPreferences.Editor primaryEditor;
    public final SharedPreferences.Editor secondaryEditor;

    public SplitPreferencesEditor(SharedPreferences primaryPrefs, SharedPreferences secondaryPrefs) {
        this.primaryEditor = primaryPrefs.edit();
        this.secondaryEditor = secondaryPrefs.edit();
    }

    @Override
    public void apply() {
        primaryEditor.apply();
        secondaryEditor.apply();
    }

    @Override
    public SharedPreferences.Editor clear() {
        // Clears both stores. As with any Editor, the clear takes effect before this editor's puts
        // when changes are applied, whatever order the calls came in.
        primaryEditor.clear();
        secondaryEditor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // Both commits always run, even if the primary fails, and the result is true only if both
        // succeed. The two writes are separate, so one can persist while the other does not.
        boolean success = true;
        if (!primaryEditor.commit()) {
            success = false;
        }

        if (!secondaryEditor.commit()) {
            success = false;
        }

        return success;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        // Routing depends only on the key, so a key goes to the same editor whatever value type is
        // put. No key is written to both editors.
        SharedPreferences.Editor editor = SecondaryPreferenceKeys.KEYS.contains(key) ? secondaryEditor : primaryEditor;
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        SharedPreferences.Editor editor = SecondaryPreferenceKeys.KEYS.contains(key) ? secondaryEditor : primaryEditor;
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        SharedPreferences.Editor editor = SecondaryPreferenceKeys.KEYS.contains(key) ? secondaryEditor : primaryEditor;
        editor.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        SharedPreferences.Editor editor = SecondaryPreferenceKeys.KEYS.contains(key) ? secondaryEditor : primaryEditor;
        editor.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        SharedPreferences.Editor editor = SecondaryPreferenceKeys.KEYS.contains(key) ? secondaryEditor : primaryEditor;
        editor.putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = SecondaryPreferenceKeys.KEYS.contains(key) ? secondaryEditor : primaryEditor;
        editor.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        // Removes the key only through the editor it routes to. A copy of that key in the other
        // store is left in place.
        SharedPreferences.Editor editor = SecondaryPreferenceKeys.KEYS.contains(key) ? secondaryEditor : primaryEditor;
        editor.remove(key);
        return this;
    }
}
