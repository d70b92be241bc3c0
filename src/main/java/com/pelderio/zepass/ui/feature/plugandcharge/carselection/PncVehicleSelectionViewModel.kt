/*
 * Backs a plug-and-charge vehicle selection screen. getEligibleVehicle loads the eligible cars and
 * preselects the first one. getCarConnectionStatus checks whether the selected car is connected,
 * then either emits a close event or shows the alert dialog. getPairingStartMethod looks up a car
 * by VIN, stores it in currentPnCCar and emits a pairing navigation event. getPairingStepEnum
 * reads that stored car, so it must run after a successful getPairingStartMethod. Loader and
 * dialog visibility are StateFlows, the vehicle list and the selection are LiveData, and one-shot
 * navigation goes through a channel.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.carselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.bradeza.pairing.accesspairing.onboard.PairingStepEnum
import com.pelderio.myrui.dialogs.CustomDialogUiModel
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPlugAndChargeEligibleVehicleUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CarConnectivityUseCase
import unnamed.VehicleConnectedDialogWordingUseCase as ConnectedDialogWordingUseCase
import unnamed.ContractCheckUseCase
import unnamed.DialogWording
import unnamed.LoadState
import unnamed.PairingEventTracker2
import unnamed.PairingStartMethodUseCase
import unnamed.PairingStepResolver as PairingStepEnumUseCase
import unnamed.SelectVehicleWording
import unnamed.WordingSelectVehicleTexts
import unnamed.mapToCustomDialogUiModel

class PncVehicleSelectionViewModel(
    private val getVehicleSelectionWordingUseCase: WordingSelectVehicleTexts,
    private val getPlugAndChargeEligibleVehicleUseCase: GetPlugAndChargeEligibleVehicleUseCase,
    private val getPlugAndChargeCheckVehicleConnectivityUseCase: CarConnectivityUseCase,
    private val getVehicleConnectedDialogWordingUseCase: ConnectedDialogWordingUseCase,
    private val trackPairingUseCase: PairingEventTracker2,
    private val getContractCheckUseCase: ContractCheckUseCase,
    private val getPairingStepEnumUseCase: PairingStepEnumUseCase,
    private val getPairingStartMethodUseCase: PairingStartMethodUseCase,
    private val getCurrentCarUseCase: GetCurrentCarUseCase
) : BaseViewModel() {

    /**
     * Assigned only in getPairingStartMethod, once a car is found for the VIN; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentPnCCar: CarDomain

    /**
     * The use case runs once, on first access, whether that comes from here or from dialogUiModel;
     * later reads reuse the result.
     */
    val alertDialogWording: DialogWording by lazy {
        getVehicleConnectedDialogWordingUseCase.execute()
    }
    private val screenWording: SelectVehicleWording by lazy {
        getVehicleSelectionWordingUseCase.execute()
    }
    private val showDialogState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    fun showDialog(value: Boolean) {
        showDialogState.value = value
    }

    val showDialog: StateFlow<Boolean> = showDialogState.asStateFlow()

    private val eligibleVehicleState: MutableLiveData<List<CarDomain>> = MutableLiveData()
    val eligibleVehicle: LiveData<List<CarDomain>>
        get() = eligibleVehicleState
    /**
     * A rendezvous channel, so send suspends until a collector receives. receiveAsFlow hands each
     * event to only one collector.
     */
    private val navigationEventsChannel = Channel<NavigationEvent>()
    val navigationEventsChannelFlow: Flow<NavigationEvent> = navigationEventsChannel.receiveAsFlow()

    private val loaderState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    fun showLoader(value: Boolean) {
        loaderState.value = value
    }

    val loadingStatus: StateFlow<Boolean> = loaderState.asStateFlow()

    private val selectedVehicleState: MutableLiveData<CarDomain> = MutableLiveData()
    val selectedVehicle: LiveData<CarDomain> = selectedVehicleState

    fun getCarConnectionStatus() {
        // Set before the coroutine starts. Only the not-connected and no-selection branches below
        // reset it; the connected branch leaves it true and emits the close event.
        loaderState.value = true
        viewModelScope.launch {
            // Without a selected vehicle or connectivity, the loader is hidden and the alert dialog shown
            selectedVehicleState.value?.let { car ->
                val isConnected = getPlugAndChargeCheckVehicleConnectivityUseCase.checkConnectivity(car.vin)
                if (isConnected) {
                    navigationEventsChannel.send(NavigationEvent.CloseNavigationEvent)
                } else {
                    showLoader(false)
                    showDialog(true)
                }
            } ?: run {
                showLoader(false)
                showDialog(true)
            }
        }
    }


    /**
     * Maps the cached wording again on each access, paired with the given illustration attribute.
     */
    val dialogUiModel: CustomDialogUiModel get() {
        return alertDialogWording.mapToCustomDialogUiModel(R.attr.icIllustration204)
    }

    val getScreenWording: SelectVehicleWording get() {
        return screenWording
    }

    /**
     * A null VIN does nothing. If no car matches, the coroutine returns early and currentPnCCar
     * keeps its previous value.
     */
    fun getPairingStartMethod(vin: String?) {
        vin?.let { _vin ->
            viewModelScope.launch {
                val specificCar = getCurrentCarUseCase(_vin) ?: return@launch
                currentPnCCar = specificCar
                val isPboEnabled = specificCar.isPboEnabled
                val isPrivacyModeEnabled = specificCar.privacyMode.enabled
                val availablePairingMethod = specificCar.availablePairingMethod
                // The contract status comes from the car's available pairing methods and is then
                // combined with the PBO and privacy flags to choose the start event.
                val contractStatus = getContractCheckUseCase.execute(availablePairingMethod)
                val pairingEvent = getPairingStartMethodUseCase.execute(
                    isPboEnabled,
                    isPrivacyModeEnabled,
                    availablePairingMethod,
                    contractStatus
                )
                // A null event emits nothing and leaves the dialog as it was.
                pairingEvent?.let {
                    navigationEventsChannel.send(NavigationEvent.PairingNavigationEvent(it))
                    // Runs only after send returns, meaning a collector has taken the event, so
                    // the dialog is hidden only once navigation is under way.
                    showDialog(false)
                }
            }
        }
    }

    /**
     * Builds the step from the connection, PBO and privacy-mode status of the car stored by
     * getPairingStartMethod.
     */
    fun getPairingStepEnum(): PairingStepEnum {
        val isConnected = currentPnCCar.isConnected
        val isPairingAvailable = currentPnCCar.isPboEnabled
        val privacyModeStatus = currentPnCCar.privacyModeStatus
        return getPairingStepEnumUseCase.execute(
            isConnected,
            isPairingAvailable,
            privacyModeStatus
        )
    }

    fun selectItem(carDomain: CarDomain) {
        selectedVehicleState.value = carDomain
    }


    fun trackPairing(pairingMethod: PairingMethodEnum) {
        trackPairingUseCase.execute(pairingMethod)
    }

    fun getEligibleVehicle() {
        viewModelScope.launch {
            val eligibleVehicleList = getPlugAndChargeEligibleVehicleUseCase()
            // postValue delivers the list later, while the selection below is set immediately, so
            // observers may see the selected car before the list.
            eligibleVehicleState.postValue(eligibleVehicleList)
            // An empty list leaves the selection null, and getCarConnectionStatus then goes
            // straight to the dialog.
            selectedVehicleState.value = eligibleVehicleList.firstOrNull()
        }
    }

    /**
     * One-shot events sent through navigationEventsChannel. CloseNavigationEvent has no payload;
     * PairingNavigationEvent carries the LoadState chosen for the car.
     */
    sealed interface NavigationEvent {
        object CloseNavigationEvent : NavigationEvent
        class PairingNavigationEvent(val pairingEvent: LoadState) : NavigationEvent
    }

}
