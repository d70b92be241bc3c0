/*
 * Backs the vehicle options bottom dialog. It loads one vehicle by VIN into observable state and
 * supplies the dialog's wording, including the VIN or plate label. It also reads a stored account
 * id and forwards delete, disconnect and screen events to trackers. vehicleUiState holds nothing
 * until getVehicleByVin has been called and its coroutine has finished.
 */
package com.accenture.bradeza.features.main.carselection

import androidx.lifecycle.LiveData
import com.accenture.bradeza.domain.GetVehicleByVinUseCase
import unnamed.BaseViewModel
import unnamed.CarPageSelectorOptionWordingUseCase
import unnamed.CarSelectorTextsBuilder
import unnamed.DisconnectTracker
import unnamed.GarageOptionScreenTracker
import unnamed.GetPreferencesStringUseCase
import unnamed.RemoteConfig
import androidx.lifecycle.MutableLiveData
import unnamed.TrackOptionDeleteClickUseCase
import unnamed.TrackOrderItem
import unnamed.getCoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.toSelectionUiModel
import androidx.lifecycle.viewModelScope

class CarSelectorOptionBottomDialogViewModel(
    private val carPageSelectorOptionWordingUseCase: CarPageSelectorOptionWordingUseCase,
    private val getPreferencesStringUseCase: GetPreferencesStringUseCase,
    private val trackCarSelectionOptionScreenUseCase: GarageOptionScreenTracker,
    private val trackOptionDisconnectClickUseCase: DisconnectTracker,
    private val trackOptionDeleteClickUseCase: TrackOptionDeleteClickUseCase,
    private val carPageSelectorWordingUseCase: CarSelectorTextsBuilder,
    private val getVehicleByVinUseCase: GetVehicleByVinUseCase,
    private val remoteConfig: RemoteConfig
) : BaseViewModel() {

    /**
     * Built on first access and then reused for the life of the view model.
     */
    val optionWording by lazy { carPageSelectorOptionWordingUseCase.execute() }

    private val vehicleState = MutableLiveData<TrackOrderItem.Vehicle?>()

    val vehicleUiState: LiveData<TrackOrderItem.Vehicle?>
        get() = vehicleState

    fun getVehicleByVin(vin: String) {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            // Runs on viewModelScope, so it is cancelled with the view model. A null lookup result
            // sets the state to null; otherwise the vehicle is mapped, with the remote flag
            // deciding whether the plate is shown.
            vehicleState.value = getVehicleByVinUseCase(vin)?.toSelectionUiModel(vin, remoteConfig.getBoolean("display_registration_plate"))
        }
    }

    /**
     * Both branches build the whole wording and keep one title; a vehicle flagged as a
     * registration number gets the registration title.
     */
    fun getVinOrPlateNbWording(vehicle: TrackOrderItem.Vehicle) =
        if (vehicle.isRegistrationNumber) carPageSelectorWordingUseCase.execute().registrationTitle
        else carPageSelectorWordingUseCase.execute().vinTitle

    fun getWiredAccountId(): String = getPreferencesStringUseCase.execute("WIRED_ACCOUNT_ID")

    fun trackDeleteUseCase(vehicleModel: String) {
        trackOptionDeleteClickUseCase.execute(vehicleModel)
    }

    fun trackDisconnectUseCase(vehicleModel: String) {
        trackOptionDisconnectClickUseCase.execute(vehicleModel)
    }

    fun trackScreenUseCase(vehicleModel: String?) =
        vehicleModel?.let {
            trackCarSelectionOptionScreenUseCase.execute(it)
        }
}
