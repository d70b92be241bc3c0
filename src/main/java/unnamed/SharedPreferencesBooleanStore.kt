/*
 * Stores boolean flags in SharedPreferences, where saving null deletes the key instead of writing
 * a value.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesBooleanStore(
    private val preferences: SharedPreferences,
) : FlagStorage {
    override fun delete(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Absent keys read as false, so a deleted flag and a stored false look the same.
     */
    override fun read(key: String): Boolean = preferences.getBoolean(key, false)

    override fun save(
        key: String,
        value: Boolean?,
    ) {
        val localValue = value
        if (localValue == null) {
            delete(key)
        } else {
            preferences.edit {
                putBoolean(
                    key,
                    localValue,
                )
            }
        }
    }
}
