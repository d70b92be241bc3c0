/*
 * On any shared preference change, clears the target store's cached values and runs its
 * invalidation callback under the store's lock. It then notifies each registered settings listener
 * while holding the store's own monitor.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class PreferencesChangeNotifier implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The target must be set before a change arrives; if it is still null, the callback throws a
     * NullPointerException.
     */
    public SettingsStore target;

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        final SettingsStore target = this.target;
        synchronized (target.lock) {
            target.cachedValues = null;
            target.invalidationCallback.run();
        }
        synchronized (target) {
            // The listeners field must hold an ArrayList for this cast to succeed.
            for (SettingsListener listener : (ArrayList<SettingsListener>) target.listeners) {
                listener.onSettingsChanged();
            }
        }
    }
}
