package unnamed

import com.pelderio.core.getOrKey

class WordingHomeTitles(
    private val wording: Map<String, String>,
) {
    /**
     * Each toolbar field reads exactly one wording key through getOrKey, so renaming a key changes
     * which text appears. step1Battery uses the shared generic_step_x key, not a battery-specific
     * one.
     */
    fun execute(): ToolbarWording = ToolbarWording(
        buYouCar = wording.getOrKey("add_car_title"),
        otherUser = wording.getOrKey("navigation_homepage_title"),
        profileVehicles = wording.getOrKey("profile_menu_infos"),
        alerts = wording.getOrKey("profile_menu_alertes"),
        notificationPreferences = wording.getOrKey("profile_menu_notifications"),
        batteryHealth = wording.getOrKey("battery_certificate_header"),
        help = wording.getOrKey("help_page_title"),
        helpCustomer = wording.getOrKey("help_customer_page_title"),
        helpFAQ = wording.getOrKey("help_FAQ_tab_title"),
        step1Battery = wording.getOrKey("generic_step_x"),
        eligibilityCheck = wording.getOrKey("pairing_mileage_pairing_header"),
        helpForms = wording.getOrKey("help_forms_page_title"),
        listHeader = wording.getOrKey("car_selector_v2_header_title"),
        vehicleSuppression = wording.getOrKey("vehicle_suppression_title"),
        unpairingHeader = wording.getOrKey("unpairing_title")
    )

    companion object
}
