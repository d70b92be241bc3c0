/*
 * Turns the current navigation destination into toolbar settings: visibility of the spinner, title
 * and button, plus title text and whether up navigation is on. makeToolBarConfig matches the
 * destination id and builds one ToolBarConfig per case, taking titles from ToolbarWording. The
 * optional Bundle is read only for nav_add_car, and hasMapPermission only for nav_map. Any
 * unlisted destination gets spinner GONE, title and button INVISIBLE, an empty title and up
 * disabled.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDestination
import com.dacia.mydacia.one.fr.R

/**
 * Each visibility field holds an android.view.View constant (VISIBLE, INVISIBLE or GONE);
 * titleText defaults to an empty string and upEnabled to false, so cases that pass neither get
 * both defaults.
 */
data class ToolBarConfig(
    val visibilitySpinner: Int,
    val visibilityTitle: Int,
    val visibilityButton: Int,
    val titleText: String = "",
    val upEnabled: Boolean = false,
) {
    companion object {
        /**
         * Callers that omit bundle and hasMapPermission still get a result: a null bundle turns up
         * navigation off for nav_add_car, and false selects the no-permission branch for nav_map.
         */
        fun makeToolBarConfig(
            toolbarWording: ToolbarWording,
            navDestination: NavDestination,
            bundle: Bundle? = null,
            hasMapPermission: Boolean = false,
        ) = when (navDestination.id) {
            // Spinner and button shown, title GONE, so the empty default title is never laid out.
            R.id.nav_car -> ToolBarConfig(View.VISIBLE, View.GONE, View.VISIBLE)
            // Up navigation follows the "UP_ENABLED" boolean in the bundle; a null bundle gives
            // false.
            R.id.nav_add_car -> ToolBarConfig(
                View.GONE,
                View.VISIBLE,
                View.INVISIBLE,
                toolbarWording.addCarTitle,
                (bundle?.getBoolean("UP_ENABLED")) ?: false
            )
            // Unlike most titled screens, upEnabled is left at its false default here.
            R.id.profileFragment -> ToolBarConfig(
                View.GONE,
                View.VISIBLE,
                View.INVISIBLE,
                toolbarWording.profileMenuInfos,
            )
            // Same settings as nav_car: spinner and button visible, no title.
            R.id.storeFragment -> {
                ToolBarConfig(View.VISIBLE, View.GONE, View.VISIBLE)
            }
            // Shares the pairing header and up arrow with nav_carousel_pairing below.
            R.id.nav_connect_process_onboard -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.pairingMileagePairingHeader,
                    true
                )
            }
            R.id.nav_carousel_pairing -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.pairingMileagePairingHeader,
                    true
                )
            }
            // Title-only toolbar with up enabled, the pattern most titled cases follow.
            R.id.details_Battery_certificate_fragment -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.batteryCertificateHeader,
                    true
                )
            }
            // With permission the spinner replaces the title; without it the homepage title shows
            // instead. Up stays disabled in both branches.
            R.id.nav_map -> {
                if (hasMapPermission) ToolBarConfig(
                    View.VISIBLE,
                    View.GONE,
                    View.INVISIBLE
                ) else ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.navigationHomepageTitle,
                )
            }
            R.id.nav_communications -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.profileMenuAlerts,
                    true
                )
            }
            R.id.nav_otp_notif_settings -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.profileMenuNotifications,
                    true
                )
            }
            // The title is the literal "ZOE" rather than a ToolbarWording entry.
            R.id.nav_ze_notif_settings -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    "ZOE",
                    true
                )
            }
            // Fills the step template with 1 through String.format using the default locale, e.g.
            // "Step %d" becomes "Step 1".
            R.id.nav_to_pbo_process_onboard -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    String.format(toolbarWording.genericStepX, 1),
                    true
                )
            }
            R.id.customerServiceFragment -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.helpCustomerPageTitle,
                    true
                )
            }
            R.id.customerServiceOnlineFormFragment -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.helpFormsPageTitle,
                    true
                )
            }
            // The help root keeps up disabled, while its sub-pages (customer service, forms, FAQ)
            // enable it.
            R.id.helpSupportFragment -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.helpPageTitle,
                )
            }
            R.id.dynamicFAQFragment -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    toolbarWording.helpFaqTabTitle,
                    true
                )
            }
            // Disconnect, delete and car selection are the titled cases with the button VISIBLE
            // instead of INVISIBLE.
            R.id.disconnectVehicleFragment -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    toolbarWording.unpairingTitle,
                    true
                )
            }
            R.id.deleteVehicleFragment -> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    toolbarWording.vehicleSuppressionTitle,
                    true
                )
            }
            R.id.nav_car_selection_fragment-> {
                ToolBarConfig(
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE,
                    toolbarWording.carSelectorV2HeaderTitle,
                    true
                )
            }
            else -> ToolBarConfig(View.GONE, View.INVISIBLE, View.INVISIBLE)
        }

    }
}
