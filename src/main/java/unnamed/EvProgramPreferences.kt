package unnamed

/**
 * The EV programs screens' flag in the app's preferences: whether the onboarding popup was
 * already shown.
 */
class EvProgramPreferences(private val preferences: PreferencesManager) {

    fun isEvOnBoardingAlreadySeen(): Boolean = preferences.getBoolean(KEY_EV_ONBOARDING_SEEN, false)

    fun saveEvOnBoardingAlreadySeen() {
        preferences.putBoolean(KEY_EV_ONBOARDING_SEEN, true)
    }

    private companion object {
        const val KEY_EV_ONBOARDING_SEEN = "ev_program_onboarding_already_seen"
    }
}
