/*
 * Builds the main page's LoginWording by looking up a fixed key for each text field in the wording
 * map given to the constructor.
 */
package unnamed

import com.pelderio.core.getOrKey

class MainPageWordingMapper(val wording: Map<String, String>) {
    /**
     * Each call does ten lookups and returns a new LoginWording; nothing is cached, so the map is
     * read as it stands at call time.
     */
    fun execute() = LoginWording(
        title = wording.getOrKey("main_page_title"),
        signInCta = wording.getOrKey("main_signin_btn"),
        signUpCta = wording.getOrKey("main_signup_btn"),
        assistanceText = wording.getOrKey("main_renault_assistance_call"),
        snackBarSuccess = wording.getOrKey("account_suppression_success_popup_title"),
        demoText = wording.getOrKey("enter_demo_cta"),
        interactiveGuideText = wording.getOrKey("main_interactive_guide_cta"),
        offlineTitle = wording.getOrKey("main_connection_error_title"),
        offlineDescription = wording.getOrKey("main_connection_error_text"),
        connectedVehicleError = wording.getOrKey("car_maintenance_unknown_requester"),
    )

    companion object
}
