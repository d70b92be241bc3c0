/*
 * Checks that the user is logged in and that the stored person, account and country preferences
 * are all non-empty; an empty preference triggers logout.
 */
package unnamed

import unnamed.PreferencesManager as Preferences

class SessionValidator constructor(
    val prefs: Preferences,
    val accountHelper: GigyaLogoutService
) {

    private fun isSessionValid(): Boolean = accountHelper.isLogged()

    private fun isStateValid(): Boolean = (
        prefs.personId.isNotEmpty() &&
            prefs.wiredAccountId.isNotEmpty() &&
            prefs.wiredCountry.isNotEmpty()
        ).apply {
        if (not()) {
            accountHelper.logout()
        }
    }

    /**
     * Because && short-circuits, the preference check and its possible logout run only when the
     * user is logged in.
     */
    fun areBothSessionAndStateValid(): Boolean = isSessionValid() && isStateValid()
}
