/*
 * Fills the smart charge banner's texts from the wording map using fixed keys, and sets its
 * visibility from remote config and the car. The banner shows only when the mobilize_smart_charge
 * config is non-empty, the car is electric, and the flag derived through fromCar says the user is
 * not already a smart charge service user.
 */
package unnamed

import android.view.View

import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner

class SmartChargeBannerPresenter(private val booleanPreferenceStore: FlagStorage) {

    fun handleSmartBannerVisibility(
        smartChargeBanner: SmartChargeBanner,
        remoteConfig: RemoteConfig,
        car: Car?
    ) {
        smartChargeBanner.visibility = if (isSmartChargeHidden(remoteConfig, car)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun initSmartBannerWording(
        smartChargeBanner: SmartChargeBanner,
        wording: Map<String, String>
    ) {
        smartChargeBanner.title = WordingLookup.getOrKey(wording, "smart_charge_banner_title").orEmpty()
        smartChargeBanner.subtitle = WordingLookup.getOrKey(wording, "smart_charge_banner_subtitle").orEmpty()
        smartChargeBanner.learnMore = WordingLookup.getOrKey(wording, "smart_charge_banner_learn_more").orEmpty()
    }

    private fun isSmartChargeHidden(
        remoteConfig: RemoteConfig,
        car: Car?
    ): Boolean {
        val isSmartChargeServiceUser = car?.let {
            it.fromCar(
                remoteConfig,
                booleanPreferenceStore
            )
        }
            ?.isSmartChargeServiceUser
            ?: false
        val smartChargeSupport = car?.energyType == EnergyTypeEnum.ELECTRIC
        val smartChargeConfig = remoteConfig.getString("mobilize_smart_charge")
        // With a null car the banner always hides, because a null car is not electric; when the
        // derived flag is null, the user counts as not a service user.
        return smartChargeConfig.isNullOrEmpty() || isSmartChargeServiceUser || !smartChargeSupport
    }
}
