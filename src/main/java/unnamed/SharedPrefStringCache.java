/*
 * Caches one string preference in memory: the first read loads it from SharedPreferences, and
 * writes update both the stored value and the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPrefStringCache {
	public String cachedValue;

	public final String key;

	/**
	 * Separates "not read yet" from "read and absent", since cachedValue is null in both cases.
	 */
	public boolean loaded;

	public final SharedPreferencesHolder preferences;

	public SharedPrefStringCache(SharedPreferencesHolder preferencesHolder, String key) {
		this.preferences = preferencesHolder;
		Preconditions2.checkNotEmpty(key);
		this.key = key;
	}

	public final String getCachedValue() {
		if (!this.loaded) {
			this.loaded = true;
			this.cachedValue = this.preferences.getSharedPreferences().getString(this.key, null);
		}
		return this.cachedValue;
	}

	public final void setCachedValue(String value) {
		SharedPreferences.Editor editor = this.preferences.getSharedPreferences().edit();
		editor.putString(this.key, value);
		editor.apply();
		this.cachedValue = value;
	}
}
