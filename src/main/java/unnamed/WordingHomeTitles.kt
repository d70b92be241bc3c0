package unnamed

import com.pelderio.core.getOrKey

class WordingHomeTitles(
    private val wording: Map<String, String>,
) {
    /**
     * Each toolbar field reads exactly one wording key through getOrKey, so renaming a key changes
     * which text appears. genericStepX uses the shared generic_step_x key, not a battery-specific
     * one.
     */
    fun execute(): ToolbarWording = ToolbarWording(
        addCarTitle = wording.getOrKey("add_car_title"),
        navigationHomepageTitle = wording.getOrKey("navigation_homepage_title"),
        profileMenuInfos = wording.getOrKey("profile_menu_infos"),
        profileMenuAlerts = wording.getOrKey("profile_menu_alertes"),
        profileMenuNotifications = wording.getOrKey("profile_menu_notifications"),
        batteryCertificateHeader = wording.getOrKey("battery_certificate_header"),
        helpPageTitle = wording.getOrKey("help_page_title"),
        helpCustomerPageTitle = wording.getOrKey("help_customer_page_title"),
        helpFaqTabTitle = wording.getOrKey("help_FAQ_tab_title"),
        genericStepX = wording.getOrKey("generic_step_x"),
        pairingMileagePairingHeader = wording.getOrKey("pairing_mileage_pairing_header"),
        helpFormsPageTitle = wording.getOrKey("help_forms_page_title"),
        carSelectorV2HeaderTitle = wording.getOrKey("car_selector_v2_header_title"),
        vehicleSuppressionTitle = wording.getOrKey("vehicle_suppression_title"),
        unpairingTitle = wording.getOrKey("unpairing_title")
    )

    companion object
}
