/*
 * Produces the battery-settings card state for the currently selected car as a cold flow. If there
 * is no current car, the flow completes without emitting. If the car is not connected, lacks the
 * eligibility service, or the remote flag is off, it emits null. Otherwise it emits a loading card
 * first. It then emits a final card based on the car's feature config: either a fixed SVT card, or
 * SOC levels fetched from CarRepository and shaped by dataPrivacyState according to the car's
 * data-privacy consent.
 */
package com.accenture.myrenault.features.carstatus.domain

import com.accenture.myrenault.features.carstatus.domain.model.EvEligibilityState
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.core.getOrKey
import com.pelderio.core.models.Car
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult
import unnamed.CarFeaturesConfig as CarFeatureConfig
import unnamed.CarListCache
import com.pelderio.carrepo.repositories.CarRepository
import unnamed.EvBatterySettingsCard
import unnamed.EvBatterySettingsState
import unnamed.RemoteConfigRepository

class GetEvBatterySettingsStateUseCase(
    private val wording: Map<String, String>,
    private val carListCache: CarListCache,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val carRepository: CarRepository,
    private val carFeatureConfigFactory: CarFeatureConfig.Factory,
) {

    fun execute(): Flow<EvBatterySettingsState?> =

        flow {
            // Returning here ends the flow with zero emissions, which collectors see differently
            // from the explicit null emitted below for an ineligible car.
            val vehicle = carListCache.currentCar ?: return@flow
            // The && chain short-circuits, so the remote config flag is only read for a connected,
            // eligible car.
            val isSettingsEnabled =
                vehicle.isCarConnected && isEligibleEvBatterySettings(vehicle) && isProgramScheduleActivate()
            if (!isSettingsEnabled) {
                emit(null)
                return@flow
            }
            // The loading card goes out before any network call, so the UI can show a placeholder
            // while the SOC request is pending.
            emit(
                EvBatterySettingsState(
                    card = EvBatterySettingsCard(
                        isLoading = true,
                        title = wording.getOrKey("car_page_battery_settings_title"),
                        info = wording.getOrKey("generic_retrieving_data"),
                        showChevron = true,
                        socTarget = null,
                        eligibilityState = EvEligibilityState.DEFAULT,
                        isSocVisibleIntoCarStatusPage = false
                    )
                )
            )

            // The feature config is built per car. Its hasSvtActivated flag picks between the
            // repository fetch and the fixed SVT card.
            val config = carFeatureConfigFactory.create(vehicle)
            // Going deeper steps if all others are ok
            when (config.hasSvtActivated) {
                false -> {
                    // Only this branch contacts the repository. The SVT branch below never fetches
                    // SOC levels.
                    val result = carRepository.getEvBatterySettingsState(vehicle.vin)
                    // Any non-Success result falls through to the "data not available" card. It
                    // has no SOC target and no socMin or socTarget values.
                    if (result is ApiResult.Success) {
                        // we received the SOC information
                        emit(dataPrivacyState(vehicle, result.data))
                    } else {
                        // we didn't receive the SOC information, show user message
                        emit(
                            EvBatterySettingsState(
                                card = EvBatterySettingsCard(
                                    title = wording.getOrKey("car_page_battery_settings_title"),
                                    info = wording.getOrKey("alert_data_not_available"),
                                    showChevron = true,
                                    socTarget = null,
                                    eligibilityState = EvEligibilityState.DEFAULT,
                                    isSocVisibleIntoCarStatusPage = false,
                                )
                            )
                        )
                    }
                }
                // The SVT card sets only the title, eligibility state and SOC visibility. Every
                // other card field takes its constructor default.
                true -> {
                    // SVT is activated for this VIN
                    emit(
                        EvBatterySettingsState(
                            card = EvBatterySettingsCard(
                                title = wording.getOrKey("car_page_battery_settings_title"),
                                eligibilityState = EvEligibilityState.SVT,
                                isSocVisibleIntoCarStatusPage = false,
                            )
                        )
                    )
                }
            }
        }

    /**
     * Maps fetched SOC levels to a card state. Missing data defaults to a minimum of 0 and a
     * target of 100. For example, socTarget 80 shows "80%", and a null schema or target shows
     * "100%". In both branches, any "%s" in the subtitle wording is replaced with an empty string.
     */
    private fun dataPrivacyState(
        car: Car,
        socLevels: EvBatterySettingsSchema?,
    ) = when (car.haveDataPrivacyShared()) {
        true -> {
            val socMinValue: Int = socLevels?.socMin ?: 0
            val socTargetValue: Int = socLevels?.socTarget ?: 100
            val lastEnergyUpdateTimestamp = socLevels?.lastEnergyUpdateTimestamp
            EvBatterySettingsState(
                socMinValue = socMinValue,
                socTargetValue = socTargetValue,
                lastEnergyUpdateTimestamp = lastEnergyUpdateTimestamp,
                card = EvBatterySettingsCard(
                    title = wording.getOrKey("car_page_battery_settings_title"),
                    info = wording.getOrKey("car_page_battery_settings_subtitle").replace(
                        "%s",
                        ""
                    ),
                    showChevron = true,
                    socTarget = "${socLevels?.socTarget ?: 100}%",
                    eligibilityState = EvEligibilityState.DEFAULT,
                    isSocVisibleIntoCarStatusPage = true
                )
            )
        }
        // Car privacy forbid the displays the SOC information but we knows we are eligible
        false -> {
            // The numeric SOC values are still carried in the state. Only the card hides them: it
            // shows the "unknown" wording, hides the chevron and marks the DATA_PRIVACY state.
            EvBatterySettingsState(
                socMinValue = socLevels?.socMin ?: 0,
                socTargetValue = socLevels?.socTarget ?: 100,
                lastEnergyUpdateTimestamp = socLevels?.lastEnergyUpdateTimestamp,
                card = EvBatterySettingsCard(
                    title = wording.getOrKey("car_page_battery_settings_title"),
                    info = wording.getOrKey("car_page_battery_settings_subtitle").replace(
                        "%s",
                        ""
                    ),
                    showChevron = false,
                    socTarget = wording.getOrKey("generic_unknown"),
                    eligibilityState = EvEligibilityState.DATA_PRIVACY,
                    isSocVisibleIntoCarStatusPage = false,
                )
            )
        }
    }

    // Eligible when the car's service mapping contains service 955
    private fun isEligibleEvBatterySettings(car: Car): Boolean =
        car.serviceMapping?.contains(955) ?: false

    /**
     * Reads the "program_schedule" boolean from remote config on every execute call.
     */
    private fun isProgramScheduleActivate(): Boolean =
        remoteConfigRepository.getBoolean("program_schedule")
}
