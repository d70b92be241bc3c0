/*
 * Turns a map of wording keys to texts into a MainActivityWording by reading eleven fixed keys,
 * one per field, through getOrKey. The map given at construction is read again on each execute
 * call, so nothing is cached between calls.
 */
package unnamed

import com.pelderio.core.getOrKey

class PairingWordingMapper(private val wording: Map<String, String>) {

    fun execute(): MainActivityWording {
        // The keys are string literals here, unlike the named constants in
        // PushSettingsWordingMapper, so a renamed key must be edited inline.
        return MainActivityWording(
            pairingIviCodeExpired = wording.getOrKey("pairing_ivi_code_expired"),
            setPincodeSuccessBanner = wording.getOrKey("set_pincode_success_banner"),
            addCarSuccessPopupSubtitle = wording.getOrKey("add_car_success_popup_subtitle"),
            bannerTitleOups = wording.getOrKey("banner_title_oups"),
            navigationBannerSentRoute = wording.getOrKey("navigation_banner_sent_route"),
            pairingMileageErrorSvtOn = wording.getOrKey("pairing_mileage_error_svt_on"),
            tabBarVehicle = wording.getOrKey("tab_bar_vehicle"),
            tabBarMap = wording.getOrKey("tab_bar_map"),
            tabBarHelp = wording.getOrKey("tab_bar_help"),
            tabBarAccount = wording.getOrKey("tab_bar_account"),
            tabBarStore = wording.getOrKey("tab_bar_store")
        )
    }

    companion object
}
