/*
 * Builds the smart-charge banner domain. The app id comes from the remote config key
 * "mobilize_smart_charge" and the texts come from the wording map. The icons are fixed drawable
 * resources. A nested mode domain carries its own popup domain.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

class SmartChargeBannerMapper (
    private val remoteConfig: RemoteConfig,
    private val wording: Map<String, String>
){

    /**
     * Reads the app id fresh on each execute call rather than caching it.
     */
    private fun getSmartChargeAppId (): String {
        return remoteConfig.getString("mobilize_smart_charge")
    }

    fun execute (): MobilizeSmartChargeDomain {
        // Inside run, getOrKey resolves against the wording map, while getSmartChargeAppId still
        // resolves to this class's method.
        return wording.run {
            // The app id is passed by position as the first argument, ahead of the named texts.
            MobilizeSmartChargeDomain(
                getSmartChargeAppId(),
                smartChargeBannerTitle = getOrKey("smart_charge_banner_title"),
                smartChargeBannerSubtitle = getOrKey("smart_charge_banner_subtitle"),
                smartChargeBannerLearnMore = getOrKey("smart_charge_banner_learn_more"),
                evModeSmartChargeDomain = EvModeSmartChargeDomain(
                    R.drawable.ic_frame_charge_185,
                    getOrKey("program_page_delegated_charge_card"),
                    getOrKey("program_page_smart_charge_title"),
                    R.drawable.ic_launch_smart_charge,
                    smartChargePopUpDomain = SmartChargePopUpDomain(
                        icon = R.drawable.ic_smart_charge,
                        title = getOrKey("pop_in_smart_charge_title"),
                        subsTitle = getOrKey("pop_in_smart_charge_subtitle"),
                        actionButton = getOrKey("mobilize_generic_ok")
                    )
                )
            )
        }
    }
}
