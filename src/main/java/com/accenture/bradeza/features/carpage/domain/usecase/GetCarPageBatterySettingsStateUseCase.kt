/*
 * Builds the car page's battery settings card as a flow that emits at most one value. With data
 * privacy on, it emits a disabled card and never reads the car. Otherwise it fetches the car's EV
 * battery settings and turns them into a subtitle, a state text, the SOC limits and a navigation
 * target. The subtitle, state and navigation all depend on the same two checks: whether service
 * 3001 (soc_target) and service 3002 (soc_min) are in the service list and switched on in remote
 * config.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.pelderio.carrepo.domain.model.BatterySettingsNavigationEnum
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.core.getOrKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BatterySettingsDomain
import unnamed.CarDataSource
import unnamed.RemoteConfig
import com.pelderio.core.facade.Result2

class GetCarPageBatterySettingsStateUseCase(
    private val wording: Map<String, String>,
    private val carRepository: CarDataSource,
    private val remoteConfig: RemoteConfig,
) {

    suspend fun execute(
        vin: String,
        services: List<Int>,
        isDataPrivacy: Boolean = false,
    ): Flow<BatterySettingsDomain> =
        flow<BatterySettingsDomain> {
            // Privacy mode returns before the repository call, so no battery data is read; the
            // subtitle still follows the active services, but the state is masked.
            if (isDataPrivacy) {
                emit(
                    BatterySettingsDomain(
                        subTitle = getSubtitle(services),
                        state = "--",
                        isDisabled = true
                    )
                )
                return@flow
            }
            val result = carRepository.getEvBatterySettingsState(vin)
            // A result that is neither Success nor Error emits nothing, so the flow completes
            // empty.
            if (result is Result2.Success) {
                // The success data may be null; createBatterySettingsDomain then uses the default
                // limits.
                emit(createBatterySettingsDomain(result.data, services))
            } else if (result is Result2.Error) {
                emit(
                    BatterySettingsDomain(
                        wording.getOrKey("alert_data_not_available"),
                        isDisabled = true
                    )
                )
            }
        }


    private fun createBatterySettingsDomain(
        apiResponse: EvBatterySettingsSchema?,
        contracts: List<Int>
    ): BatterySettingsDomain {

        val (subtitle, state) = determineSubtitleAndState(apiResponse, contracts)
        // A missing response or field falls back to 20 for the minimum and 100 for the target;
        // getState repeats the same defaults.
        val socMin = apiResponse?.socMin ?: 20
        val socTarget = apiResponse?.socTarget ?: 100
        val isSocMinActive = contracts.isServiceActive(3002, "soc_min")
        val isSocTargetActive = contracts.isServiceActive(3001, "soc_target")

        return BatterySettingsDomain(
            subTitle = subtitle,
            state = state,
            navigation = getNavigationDestination(isSocTargetActive, isSocMinActive),
            socMin = socMin,
            socTarget = socTarget,
            isDisabled = false
        )
    }

    private fun getNavigationDestination(
        isSocTargetActive: Boolean, isSocMinActive: Boolean
    ): BatterySettingsNavigationEnum {
        // The both-active case must come first, or a car with both services would stop at
        // SOC_TARGET.
        return when {
            isSocTargetActive && isSocMinActive -> BatterySettingsNavigationEnum.SOC_MIN_AND_TARGET
            isSocTargetActive -> BatterySettingsNavigationEnum.SOC_TARGET
            isSocMinActive -> BatterySettingsNavigationEnum.SOC_MIN
            else -> BatterySettingsNavigationEnum.NONE
        }
    }

    private fun determineSubtitleAndState(
        apiResponse: EvBatterySettingsSchema?,
        contracts: List<Int>
    ): Pair<String, String> {
        return getSubtitle(contracts) to getState(apiResponse, contracts)
    }

    private fun getState(apiResponse: EvBatterySettingsSchema?, contracts: List<Int>): String {
        val socMin = apiResponse?.socMin ?: 20
        val socTarget = apiResponse?.socTarget ?: 100
        val isSocTargetActive = contracts.isServiceActive(3001, "soc_target")
        val isSocMinActive = contracts.isServiceActive(3002, "soc_min")
        // For example, services [3001, 3002] with both flags on, socMin 20 and socTarget 80 give
        // "20-80%". Only 3001 active gives "80%", and neither active gives an empty string.
        return when {
            isSocTargetActive && isSocMinActive -> "$socMin-$socTarget%"
            isSocTargetActive -> "$socTarget%"
            isSocMinActive -> "$socMin%"
            else -> ""
        }
    }

    private fun getSubtitle(contracts: List<Int>): String {
        val isSocTargetActive = contracts.isServiceActive(3001, "soc_target")
        val isSocMinActive = contracts.isServiceActive(3002, "soc_min")
        return when {
            // The wording's %s placeholder is stripped rather than filled, so no value appears in
            // the subtitle.
            isSocTargetActive && isSocMinActive -> wording.getOrKey("car_page_battery_settings_subtitle_v2g").withoutPlaceholder()
            isSocTargetActive -> wording.getOrKey("car_page_battery_settings_subtitle").withoutPlaceholder()
            isSocMinActive -> wording.getOrKey("car_page_battery_settings_min_subtitle").withoutPlaceholder()
            else -> ""
        }
    }

    // A service counts only when the car has it and the remote flag is on
    private fun List<Int>.isServiceActive(serviceId: Int, key: String): Boolean {
        return contains(serviceId) && remoteConfig.getBoolean(key)
    }

    /**
     * Removes every "%s", so "Limit %s" becomes "Limit " with its trailing space kept.
     */
    private fun String.withoutPlaceholder(): String = replace("%s", "")

}
