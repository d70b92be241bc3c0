package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import com.accenture.bradeza.features.carpage.domain.usecase.GetBottomSheetPinCodeWordingsUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.GetHornAndLightDKBottomSheetWordingsUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.GetHvacBottomSheetWordingsUseCase
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import com.pelderio.myrui.composable.BottomSheetUiModel
import unnamed.ChargeBottomSheetFactory
import unnamed.CarPageRemoteUiModel
import unnamed.DashboardUiModel
import unnamed.RemoteBottomSheetMapper as GetHornAndLightBottomSheetWordingsUseCase
import unnamed.IsVkActivatedUseCase
import unnamed.LongPollBottomSheetMapper
import unnamed.LongPollErrorUiMapper
import unnamed.TemperatureSettingUiModel
import androidx.lifecycle.ViewModel
import unnamed.WordingState

/**
 * Bottom sheet view model for car page.
 */
class BottomSheetViewModel(
    private val getHvacBottomSheetWordingsUseCase: GetHvacBottomSheetWordingsUseCase,
    private val getHornAndLightBottomSheetWordingsUseCase: GetHornAndLightBottomSheetWordingsUseCase,
    private val getHornAndLightDKBottomSheetWordingsUseCase: GetHornAndLightDKBottomSheetWordingsUseCase,
    private val getBottomSheetErrorWordingsUseCase: LongPollBottomSheetMapper,
    private val getBottomSheetPinCodeErrorWordingUseCase: LongPollErrorUiMapper,
    private val getBottomSheetPinCodeWordingsUseCase: GetBottomSheetPinCodeWordingsUseCase,
    private val getChargeInstantBottomSheetWordingUseCase: ChargeBottomSheetFactory,
    private val isVkActivatedUseCase: IsVkActivatedUseCase
) : ViewModel() {

    // Bottom sheet UI state
    val bottomSheetUiState =
        mutableStateOf(BottomSheetUiModel<CarPageRemoteUiModel>())

    // Allow bottom sheet close state
    val allowBottomSheetCloseState = mutableStateOf(true)

    /**
     * Replaces the whole sheet model, and nothing from the previous state is kept.
     */
    fun updateBottomSheetUiState(values: BottomSheetUiModel<CarPageRemoteUiModel>) {
        bottomSheetUiState.value = values
    }

    /**
     * This opt-in annotation spreads to callers, so each caller must also opt in to
     * ExperimentalComposeUiApi.
     */
    @ExperimentalComposeUiApi
    fun updateBottomSheetStateWithBottomSheetPinCodeWordings(
        forgottenAction: () -> Unit,
        launchAction: (String) -> Unit,
        remoteEnum: CarPageRemoteEnum
    ) {
        // Replaces the whole sheet with the pin code sheet built for remoteEnum.
        bottomSheetUiState.value = getBottomSheetPinCodeWordingsUseCase.execute(
            forgottenAction,
            launchAction,
            remoteEnum
        )
    }

    /**
     * Stays null until an HVAC sheet supplies a default or a temperature is picked.
     */
    val targetTemperature = mutableStateOf(null as Double?)

    /**
     * Reads the pin code error count and long poll wording from AbstractLaunchRemoteViewModel's
     * shared state at call time, so the wording reflects whatever was recorded there last.
     */
    fun updateBottomSheetUiStatePinCode(remoteEnum: CarPageRemoteEnum) {
        // Get error wording
        val errorWording = getBottomSheetPinCodeErrorWordingUseCase.execute(
            retryCount = AbstractLaunchRemoteViewModel.nbPinCodeErrors.value,
            longPollErrorWording = AbstractLaunchRemoteViewModel.longPollErrorWording
        )

        // Update bottom sheet UI state
        bottomSheetUiState.value =
            getBottomSheetErrorWordingsUseCase.execute(longPollUiModel = errorWording, remoteEnum)
    }

    /**
     * Unlike the pin code variant, the wording is given directly and the pin error count is never
     * read.
     */
    fun updateBottomSheetUiStateError(
        longPollUiModel: WordingState,
        remoteEnum: CarPageRemoteEnum
    ) {
        // Update bottom sheet UI state
        bottomSheetUiState.value =
            getBottomSheetErrorWordingsUseCase.execute(longPollUiModel, remoteEnum)
    }

    fun updateBottomSheetUiStateChargeInstant(
        chargeInstantType: ChargeInstantType,
        services: List<Int>,
        dashboardUiModel: DashboardUiModel
    ) {
        // With an empty services list nothing is assigned and the sheet already shown stays as it
        // is.
        if (services.isNotEmpty()) {
            bottomSheetUiState.value = getChargeInstantBottomSheetWordingUseCase.execute(
                services, chargeInstantType, dashboardUiModel
            )
        }
    }

    /**
     * Update the bottom sheet UI state for HVAC remote.
     * @param remoteUiModel CarPageRemoteUiModel
     * @param targetTemperatureApi Target temperature from API
     * @param temperatureSettingUiModel Temperature setting UI model
     * @param temperatureFromButtonClick Temperature from button click
     * @param indexFromButtonClick Index from button click
     */
    fun updateBottomSheetUiStateHvac(
        remoteUiModel: CarPageRemoteUiModel,
        targetTemperatureApi: Double? = null,
        temperatureSettingUiModel: TemperatureSettingUiModel? = null,
        temperatureFromButtonClick: Int = -1,
        indexFromButtonClick: Int = -1
    ) {
        // If HVAC temperature setting is not null, store its default temperature in targetTemperature
        temperatureSettingUiModel?.let {
            // Runs before the use case call, so the setting's default seeds targetTemperature and
            // the callback below overwrites it later. With a null setting the previous value
            // stays.
            val defaultTemperature = it.defaultTemperature
            targetTemperature.value = defaultTemperature.toDouble()
        }

        // Update bottom sheet UI state
        bottomSheetUiState.value = getHvacBottomSheetWordingsUseCase.execute(
            remoteUiModel,
            targetTemperatureApi,
            temperatureSettingUiModel,
            { targetTemperature.value = it.toDouble() },
            temperatureFromButtonClick,
            indexFromButtonClick
        )

    }

    /**
     * Update the bottom sheet UI state for Horn & Light DK.
     * @param remoteUiModel CarPageRemoteUiModel
     * @param hasBluetooth Whether the user's device has bluetooth connection enabled
     * @param carInRange Whether the car is in bluetooth range and connected to the device
     * @param services List of services
     * @param launchBluetoothSettings Method to open mobile bluetooth settings
     */
    fun updateBottomSheetUiStateHornAndLight(
        remoteUiModel: CarPageRemoteUiModel,
        hasBluetooth: MutableState<Boolean>,
        carInRange: MutableState<Boolean>,
        services: List<Int>,
        launchBluetoothSettings: () -> Unit
    ) {
        // If vkActivated, update the bottomsheet wordings with DK
        if (isVkActivatedUseCase.execute())
            // The Bluetooth flags are passed as MutableState holders, not their current values.
            // Services, the flags and the settings action are used only on this branch.
            bottomSheetUiState.value = getHornAndLightDKBottomSheetWordingsUseCase.execute(
                remoteUiModel,
                hasBluetooth,
                carInRange,
                services,
                launchBluetoothSettings
            )
        // Default branch for all vehicles
        else bottomSheetUiState.value = getHornAndLightBottomSheetWordingsUseCase.execute(
            remoteUiModel
        )
    }

}
