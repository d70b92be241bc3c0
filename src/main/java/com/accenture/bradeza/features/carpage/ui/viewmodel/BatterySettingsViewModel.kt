/*
 * Holds the battery settings tile state in a Compose MutableState and reports the tile subtitle
 * through a callback supplied by the caller. getEVBatterySettingsState either reuses the battery
 * settings already in the dashboard model or collects them from a use case in viewModelScope. Each
 * collected value is mapped to the UI model. The launch uses an exception handler built from
 * catchEVBatterySettingsException, which resets the state to a default model. V2G program
 * eligibility goes to a separate checker.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageBatterySettingsStateUseCase
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import kotlinx.coroutines.launch
import unnamed.BatterySettingsMapper2 as BatterySettingsMapper
import unnamed.BatterySettingsUiModel
import unnamed.DashboardUiModel
import androidx.compose.runtime.mutableStateOf
import unnamed.V2gProgramChecker
import androidx.compose.runtime.MutableState as ValueHolder
import androidx.lifecycle.ViewModel
import unnamed.getCoroutineExceptionHandler
import androidx.lifecycle.viewModelScope

class BatterySettingsViewModel(
    private val getCarPageBatterySettingsStateUseCase: GetCarPageBatterySettingsStateUseCase,
    private val getProgramV2GAvailabilityUseCase: V2gProgramChecker,
    private val batterySettingsUiMapper: BatterySettingsMapper

) : ViewModel() {

    /**
     * Starts as a default BatterySettingsUiModel, and readers see a change whenever value is
     * replaced.
     */
    val batterySettingsUiState: ValueHolder<BatterySettingsUiModel> =
        mutableStateOf(BatterySettingsUiModel())

    /**
     * The exception is not inspected, so any failure leaves the tile showing the default model.
     */
    fun catchEVBatterySettingsException(exception: Throwable) {
        val defaultState = BatterySettingsUiModel()
        batterySettingsUiState.value = defaultState
    }

    fun getEVBatterySettingsState(
        vin: String,
        isDataPrivacy: Boolean,
        dashboardUiModel: DashboardUiModel,
        services: List<Int>,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) {
        // Runs before either branch, so the caller first gets an empty subtitle and state with
        // both flags true.
        updateSubtitle(TileKey.CARPAGE_TILE_BATTERY_SETTINGS_TITLE, "", "", true, true)

        // The dashboard copy is used only when the car is PLUGGED and the copy exists, so
        // UNPLUGGED or PLUG_UNKNOWN always starts a fetch.
        if (dashboardUiModel.batteryStatusCockpitUiModel.plugStatus == DashboardPlugStatusUi.PLUGGED &&
            dashboardUiModel.batterySettingsUiModel != null
        ) {
            batterySettingsUiState.value = dashboardUiModel.batterySettingsUiModel!!
            // The disabled flag is true if data privacy is on or the model itself is disabled.
            updateSubtitle(
                TileKey.CARPAGE_TILE_BATTERY_SETTINGS_TITLE,
                dashboardUiModel.batterySettingsUiModel!!.subTitle,
                dashboardUiModel.batterySettingsUiModel!!.state,
                isDataPrivacy || dashboardUiModel.batterySettingsUiModel!!.isDisabled,
                false
            )
        } else {
            viewModelScope.launch(
                getCoroutineExceptionHandler(::catchEVBatterySettingsException)
            ) {
                // Each emission replaces the state and subtitle, so the last value collected is
                // what stays shown.
                getCarPageBatterySettingsStateUseCase.execute(vin, services, isDataPrivacy).collect {
                    batterySettingsUiState.value = batterySettingsUiMapper.mapToUi(it)
                    updateSubtitle(
                        TileKey.CARPAGE_TILE_BATTERY_SETTINGS_TITLE, it.subTitle,
                        it.state, isDataPrivacy || it.isDisabled, false
                    )
                }
            }
        }
    }

    fun getProgramV2GEligibility(
        services: List<Int>
    ):Boolean{
        // Always passes true as the second argument and returns the checker's answer unchanged.
        return getProgramV2GAvailabilityUseCase.execute(services,true)
    }

}
