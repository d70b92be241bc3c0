package unnamed

import com.pelderio.core.getOrKey

class MainPageWordingMapper(val wording: Map<String, String>) {
    /**
     * Builds a new LoginWording on every call. Each field is read through getOrKey with a fixed
     * key, so renaming a key changes which text appears.
     */
    fun execute() = LoginWording(
        title = wording.getOrKey("main_page_title"),
        basicBtn = wording.getOrKey("main_signin_btn"),
        hollowBtn = wording.getOrKey("main_signup_btn"),
        callBtn = wording.getOrKey("main_renault_assistance_call"),
        accountDeletionInfoPopupText = wording.getOrKey("account_suppression_success_popup_title"),
        enterDemo = wording.getOrKey("enter_demo_cta"),
        applicationIntro = wording.getOrKey("main_interactive_guide_cta"),
        mainConnectionErrorTitle = wording.getOrKey("main_connection_error_title"),
        mainConnectionErrorText = wording.getOrKey("main_connection_error_text"),
        unknownRequester = wording.getOrKey("car_maintenance_unknown_requester"),
    )

    /**
     * An empty companion object allows extension functions to be declared on
     * MainPageWordingMapper.Companion.
     */
    companion object
}
