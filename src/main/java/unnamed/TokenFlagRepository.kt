package unnamed

/**
 * Whether the device's push token was last registered with the campaign server successfully; the
 * registration runs again until it is.
 */
class TokenFlagRepository(private val booleanPreferenceStore: SharedPreferencesBooleanStore) {

    fun isSaved(): Boolean = booleanPreferenceStore.read(TOKEN_SAVED)

    fun save(saved: Boolean) {
        booleanPreferenceStore.save(TOKEN_SAVED, saved)
    }

    companion object {
        private const val TOKEN_SAVED = "IS_NOTIFICATION_TOKEN_SAVED"
    }
}
