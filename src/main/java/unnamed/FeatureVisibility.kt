/*
 * Decides which menus and settings to show, from remote-config flags and, for notification
 * options, the cached car list. Most checks return one flag directly. The SMS and pairing checks
 * also need at least one matching car in the cache. shouldShowNotifSettings combines three of the
 * checks with OR.
 */
package unnamed

import com.bradeza.configurator.central.remoteconfig.model.ProfileConsentManagementDomain
import com.pelderio.core.utils.PairingMethodEnum

class FeatureVisibility(private val carListCache: CarListCache, private val remoteConfig: RemoteConfig, var brand: String) {

    fun shouldShowMaintenance(): Boolean {
        return remoteConfig.getBoolean("maintenance_display")
    }

    fun shouldShowMaintenanceHistory(): Boolean {
        return remoteConfig.getBoolean("maintenance_history_menu_display")
    }

    fun shouldShowTrackOrder(): Boolean {
        return remoteConfig.getBoolean("track_order")
    }

    fun shouldShowOffers(): Boolean {
        return remoteConfig.getBoolean("offers_tab")
    }

    fun shouldShowContractAndWarranty(): Boolean {
        return remoteConfig.getBoolean("car_page_contracts_connected_services") || remoteConfig.getBoolean("car_page_contracts_maintenance_warranties")
    }

    fun shouldShowConsentSettings(): Boolean {
        val consentDomain = remoteConfig.getObject(
            "profile_consent_management",
            ProfileConsentManagementDomain::class.java
        )
        // A null config object hides the consent tab.
        return consentDomain?.consentTabVisibility ?: false
    }

    fun shouldShowOptin(): Boolean {
        return remoteConfig.getBoolean("optin")
    }

    fun shouldShowZeNotifSms(): Boolean {
        // Needs the flag and one car that is both electric and connected; an empty cache gives
        // false, so the result follows the cache's current contents.
        if (remoteConfig.getBoolean("ze_notifs_sms")) {
            val carList = carListCache.carList
            if (carList.isNotEmpty()) {
                for (car in carList) {
                    if (car.isElectric && car.isCarConnected) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun shouldShowNotifSettings(): Boolean {
        // Evaluated left to right and stops at the first true, so the car list is scanned only
        // when the optin flag is off.
        return shouldShowOptin() || shouldShowZeNotifSms() || shouldShowAcceptedPairingMethod()
    }

    fun shouldShowAcceptedPairingMethod(): Boolean {
        if (remoteConfig.getBoolean("push_notifications_connected_services_OTP")) {
            val carList = carListCache.carList
            if (carList.isNotEmpty()) {
                for (car in carList) {
                    val currentPairingMethod = PairingMethodEnum.fromString(car.connectivity?.pairingMethod)
                    // OTP, MILEAGE and ONBOARD are the accepted methods, and the car must also be
                    // connected; a null connectivity passes null to fromString.
                    if ((currentPairingMethod == PairingMethodEnum.OTP || currentPairingMethod == PairingMethodEnum.MILEAGE || currentPairingMethod == PairingMethodEnum.ONBOARD) &&
                        car.isCarConnected
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun shouldShowTrackerConsent(): Boolean {
        return remoteConfig.getBoolean("trackers_consent")
    }
}
