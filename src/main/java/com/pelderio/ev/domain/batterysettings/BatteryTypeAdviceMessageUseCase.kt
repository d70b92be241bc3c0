/*
 * Chooses the advice banner text for the battery settings page of the currently selected car. It
 * reads the stored VIN, loads that car from the local store and branches on its battery type: NMC
 * and LFP each have their own wording table, and any other or missing type gets an empty wording
 * object. In each table the combined minimum-and-target case is checked before either single case.
 * Each case needs both the car's service id and the matching remote config flag, and the text is
 * looked up in the injected map with getOrKey.
 */
package com.pelderio.ev.domain.batterysettings

import com.pelderio.core.getOrKey
import com.pelderio.core.utils.BatteryType
import unnamed.BatteryTypeAdviceMessageWording
import unnamed.CarDataSource
import unnamed.PreferencesManager as Preferences
import unnamed.RemoteConfig

class BatteryTypeAdviceMessageUseCase(
    private val preferencesManager: Preferences,
    private val carRepository: CarDataSource,
    private val remoteConfigRepository: RemoteConfig,
    private val wording: Map<String, String>
) {

    suspend fun execute(): BatteryTypeAdviceMessageWording {
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        val car = vin?.let { carRepository.getCarFromDb(it) }
        // A missing VIN or car gives an empty service list, but the battery type is then null too,
        // so the when falls to the default.
        val services = car?.availableServices() ?: emptyList()
        return when (car?.vehicleDetails?.batteryType) {
            BatteryType.NMC -> getNMCWording(services)
            BatteryType.LFP -> getLFPWording(services)
            else -> BatteryTypeAdviceMessageWording()
        }
    }

    internal fun getLFPWording(services: List<Int>): BatteryTypeAdviceMessageWording =
        when {
            // This branch must stay first: with services [3001, 3002] and both flags on, the
            // min-only branch below would also match and show the narrower banner.
            hasSocMinAndTarget(services) -> BatteryTypeAdviceMessageWording(
                true,
                wording.getOrKey("battery_settings_lfp_soc_page_info_banner")
            )

            services.contains(3002) && isRemoteActivated("soc_min") ->
                BatteryTypeAdviceMessageWording(
                    true,
                    wording.getOrKey("battery_settings_lfp_min_page_info_banner")
                )

            services.contains(3001) && isRemoteActivated("soc_target") ->
                BatteryTypeAdviceMessageWording(
                    true,
                    wording.getOrKey("battery_settings_lfp_page_info_banner")
                )

            else -> BatteryTypeAdviceMessageWording()
        }

    internal fun getNMCWording(
        services: List<Int>
    ): BatteryTypeAdviceMessageWording =
        when {
            hasSocMinAndTarget(services) -> BatteryTypeAdviceMessageWording(
                true,
                wording.getOrKey("battery_settings_v2g_page_informative_banner")
            )
            services.contains(3002) && isRemoteActivated("soc_min") ->
                BatteryTypeAdviceMessageWording(
                    true,
                    wording.getOrKey("battery_settings_nmc_min_page_info_banner")
                )

            services.contains(3001) && isRemoteActivated("soc_target") ->
                BatteryTypeAdviceMessageWording(
                    true,
                    wording.getOrKey("battery_settings_page_informative_banner")
                )

            else -> BatteryTypeAdviceMessageWording()
        }

    // Service 3002 goes with the "soc_min" remote flag, 3001 with "soc_target"
    internal fun hasSocMinAndTarget(services: List<Int>) =
        services.containsAll(listOf(3002, 3001)) &&
            isRemoteActivated("soc_min", "soc_target")

    /**
     * All listed flags must be true; all() on no keys returns true, but every caller here passes
     * at least one.
     */
    internal fun isRemoteActivated(vararg remoteKey: String): Boolean =
        remoteKey.all { remoteConfigRepository.getBoolean(it) }
}
