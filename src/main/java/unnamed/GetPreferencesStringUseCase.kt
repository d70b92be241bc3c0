package unnamed

/**
 * Reads a string of the preferences store; an absent key reads as an empty string.
 */
class GetPreferencesStringUseCase(private val preferencesManager: PreferencesManager) {
    fun execute(key: String): String = preferencesManager.getString(key).orEmpty()
}
