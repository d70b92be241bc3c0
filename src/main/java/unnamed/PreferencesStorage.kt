/*
 * Adapts Preferences2 to KeyValueStore2 as string storage: save writes the value under its key,
 * read returns the stored string or null, and del writes null under the key.
 */
package unnamed

/** Implementation of the storage  */
class PreferencesStorage
/** @param preferencesManager Shared preferences instance.
 */
    (val preferencesManager: Preferences2) : KeyValueStore2 {
    override fun save(key: String, value: String) {
        preferencesManager.putString(key, value)
    }

    override fun read(key: String): String? {
        return preferencesManager.getString(key)
    }

    override fun del(key: String) {
        preferencesManager.putString(key, null)
    }
}
