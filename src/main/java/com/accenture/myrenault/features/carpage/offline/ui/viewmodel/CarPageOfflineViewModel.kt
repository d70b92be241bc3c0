/*
 * Holds the offline car page's Compose state and fills it from the stored cars, preferences,
 * remote config and digital key use cases. Construction starts two collectors, one on whether the
 * car is in range and one on car status events, and they feed carInRangeState, lockState and
 * dkAllDoorsClosed. getAllCars and updateCarPageOfflineUiModel both end in showCar, which sets the
 * page model and the virtual key flag, then rebuilds the digital key commands from lockState.
 * Single commands are edited through updateRemote, while a lock state change rebuilds the whole
 * command list once that list is non-empty. Bluetooth tracking starts with observeBluetoothState
 * and is detached in onCleared.
 */
package com.accenture.myrenault.features.carpage.offline.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carpage.ui.model.LockState
import com.pelderio.core.bluetooth.models.BluetoothState
import com.pelderio.virtualkey.domain.usecase.common.IsVKStoredInDeviceUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AreGuidesDownloadedUseCase
import unnamed.CarOfflineDomain
import unnamed.CarPageOfflineRepository
import unnamed.CarPageOfflineUiModel
import unnamed.CarPageRemoteMessages
import unnamed.CarPageRemoteUiModel
import unnamed.CarRemoteControlUseCase
import unnamed.CarRemoteControlWording
import unnamed.CarSelectorTextsBuilder
import unnamed.CarStatusEvent
import unnamed.CarUiModelMapper
import unnamed.ConnectivityStatusSource
import unnamed.DigitalGuideLoggedUseCase
import unnamed.DkCommandsUiModel
import unnamed.DoorsLockUseCase
import unnamed.GetBluetoothLiveDataUseCase
import unnamed.GetRenaultAssistanceNumberUseCase
import unnamed.InteractiveGuideUiMapper
import unnamed.InteractiveGuideUiModel
import unnamed.InteractiveGuideUseCase
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallbackUseCase
import unnamed.OfflineCarSelectorState
import unnamed.OfflineMessagesMapper
import unnamed.Preferences2
import unnamed.RemoteConfig

/**
 * The offline car page (CarPageOfflineActivity): the cars kept on the device, the current one with
 * the help texts and assistance number, the interactive guide tile, and the digital key commands
 * with the Bluetooth, range and doors state they need.
 */
class CarPageOfflineViewModel(
    private val offlineMessagesMapper: OfflineMessagesMapper,
    private val carUiModelMapper: CarUiModelMapper,
    private val carPageOfflineRepository: CarPageOfflineRepository,
    private val getRenaultAssistanceNumberUseCase: GetRenaultAssistanceNumberUseCase,
    private val interactiveGuideUseCase: InteractiveGuideUseCase,
    private val digitalGuideLoggedUseCase: DigitalGuideLoggedUseCase,
    private val areGuidesDownloadedUseCase: AreGuidesDownloadedUseCase,
    private val interactiveGuideUiMapper: InteractiveGuideUiMapper,
    private val carPageRemoteMessages: CarPageRemoteMessages,
    private val connectivityStatusSource: ConnectivityStatusSource,
    private val carSelectorTextsBuilder: CarSelectorTextsBuilder,
    private val carRemoteControlWording: CarRemoteControlWording,
    private val preferences: Preferences2,
    private val remoteConfig: RemoteConfig,
    private val isVKStoredInDeviceUseCase: IsVKStoredInDeviceUseCase,
    private val doorsLockUseCase: DoorsLockUseCase,
    private val observeCarInRangeUseCase: ObserveCarInRangeUseCase,
    private val carRemoteControlUseCase: CarRemoteControlUseCase,
    private val getBluetoothLiveDataUseCase: GetBluetoothLiveDataUseCase,
    private val observeCarStatusCallbackUseCase: ObserveCarStatusCallbackUseCase,
) : ViewModel() {

    val isOnline: Flow<Boolean> = connectivityStatusSource.isOnline()

    /**
     * Stays null until the first showCar; after that the mapper's result is set even when no car
     * is stored.
     */
    val carPageOfflineUiState: MutableState<CarPageOfflineUiModel?> = mutableStateOf(null)
    val offlineCarSelectorState: MutableState<OfflineCarSelectorState> = mutableStateOf(OfflineCarSelectorState())
    val interactiveGuideUiState: MutableState<InteractiveGuideUiModel> = mutableStateOf(InteractiveGuideUiModel())
    val dkCommandsUiState: MutableState<DkCommandsUiModel> = mutableStateOf(DkCommandsUiModel())
    /**
     * Within this class both snackbar flags are only ever written false, by onMessageShown.
     */
    val shouldShowSuccessSnackbar: MutableState<Boolean> = mutableStateOf(false)
    val shouldShowFailSnackbar: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set by showCar for the shown car's vin and copied into isDKActivated by updateDkCommands.
     */
    val isVKAddedInDevice: MutableState<Boolean> = mutableStateOf(false)
    private val hasBluetoothState: MutableState<Boolean> = mutableStateOf(false)
    private val carInRangeState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts true, so the doors count as closed until a doors status event arrives.
     */
    private val dkAllDoorsClosed: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Plain field, not Compose state: the UI sees it only through the command list
     * updateDkCommands builds from it.
     */
    private var lockState: LockState = LockState.UNKNOWN
    /**
     * Kept as one instance so the same object can be removed later; only BluetoothState.ON gives
     * true, and null or any other state gives false.
     */
    private val bluetoothObserver = Observer<BluetoothState?> { hasBluetoothState.value = it == BluetoothState.ON }
    private var removeBluetoothObserver: (() -> Unit)? = null

    /**
     * Built on first use and reused for the view model's life.
     */
    private val offlineWording by lazy { offlineMessagesMapper.execute() }
    private val remoteControlWording by lazy { carRemoteControlWording.execute() }

    init {
        observeCarInRange()
        observeCarStatus()
    }

    /**
     * Follows the phone's Bluetooth state for the digital key sheets.
     */
    fun observeBluetoothState() {
        viewModelScope.launch {
            // Removes any earlier registration first, so repeated calls leave one observer
            // attached.
            removeBluetoothObserver?.invoke()
            val bluetoothLiveData = getBluetoothLiveDataUseCase.execute()
            // observeForever ignores lifecycles, so the observer stays until it is removed here or
            // in onCleared.
            bluetoothLiveData.observeForever(bluetoothObserver)
            removeBluetoothObserver = { bluetoothLiveData.removeObserver(bluetoothObserver) }
        }
    }

    override fun onCleared() {
        // Without this the forever observer would stay on the Bluetooth LiveData after the view
        // model is cleared.
        removeBluetoothObserver?.invoke()
        removeBluetoothObserver = null
        super.onCleared()
    }

    /**
     * Every stored car goes to the car selector; the page shows the current car (the one saved as
     * current, else the first stored).
     */
    fun getAllCars() {
        viewModelScope.launch {
            // collectLatest: a new list cancels the handling of the previous one, including an
            // unfinished showCar.
            carPageOfflineRepository.getAllCars().collectLatest { cars ->
                offlineCarSelectorState.value = OfflineCarSelectorState(
                    offlineCars = carUiModelMapper.toOfflineCarsUiModel(cars, carSelectorTextsBuilder.execute(), true),
                    alertBannerTitle = offlineWording.alertBannerTitle,
                    alertBannerSubtitle = offlineWording.alertBannerSubtitle,
                    screenTitle = carSelectorTextsBuilder.execute().headerTitle,
                )
                // Read on each emission, so a vin saved by updateCurrentVin counts from the next
                // list. Example: stored vins A and B with B current shows B; with B no longer
                // stored, A; an empty list gives showCar(null).
                val currentVin = preferences.getCurrentVin()
                showCar(cars.firstOrNull { it.vin == currentVin } ?: cars.firstOrNull())
            }
        }
    }

    /**
     * Only saves the choice; the page changes with updateCarPageOfflineUiModel or the next car
     * list.
     */
    fun updateCurrentVin(vin: String) {
        preferences.setCurrentVin(vin)
    }

    /**
     * Shows the car the repository returns for vin, through the same showCar path as getAllCars.
     */
    fun updateCarPageOfflineUiModel(vin: String) {
        viewModelScope.launch {
            showCar(carPageOfflineRepository.getCarByVin(vin))
        }
    }

    /**
     * Order matters: isVKAddedInDevice must hold the new car's value before updateDkCommands
     * copies it into isDKActivated.
     */
    private suspend fun showCar(car: CarOfflineDomain?) {
        carPageOfflineUiState.value = carUiModelMapper.toUiModel(offlineWording, car, getRenaultAssistanceNumber())
        isVKAddedInDevice.value = isVKStoredInDeviceUseCase.execute(car?.vin)
        updateDkCommands()
    }

    fun getRenaultAssistanceNumber(): String = getRenaultAssistanceNumberUseCase.execute()

    /**
     * Read at each call, so every updateDkCommands uses the flag's current value.
     */
    fun isVKRemoteConfigEnabled(): Boolean = remoteConfig.getBoolean(VIRTUAL_KEY)

    fun updateInteractiveGuideUiState() {
        interactiveGuideUiState.value = interactiveGuideUiMapper.toUiModel(
            interactiveGuideUseCase.execute(),
            areGuidesDownloadedUseCase.execute(),
            digitalGuideLoggedUseCase.execute(),
        )
    }

    fun getDKSuccessMessage(carPageRemoteEnum: CarPageRemoteEnum): String =
        carPageRemoteMessages.execute(carPageRemoteEnum)

    fun getHasBluetoothState(): MutableState<Boolean> = hasBluetoothState

    fun getCarInRangeState(): MutableState<Boolean> = carInRangeState

    fun getDkAllDoorsClosed(): MutableState<Boolean> = dkAllDoorsClosed

    /**
     * A finished command animates its button (true) until its snackbar is dismissed (false); the
     * loading state ends either way.
     */
    fun toggleRemoteActivated(carPageRemoteEnum: CarPageRemoteEnum, isActivated: Boolean) {
        updateRemote(carPageRemoteEnum) { it.copy(isAnimated = isActivated, isLoading = false) }
        // Only a success sets commandSuccess; a dismissal leaves its last text in place.
        if (isActivated) {
            dkCommandsUiState.value = dkCommandsUiState.value.copy(commandSuccess = getDKSuccessMessage(carPageRemoteEnum))
        }
    }

    fun toggleRemoteLoading(carPageRemoteEnum: CarPageRemoteEnum) {
        updateRemote(carPageRemoteEnum) { it.copy(isLoading = true) }
    }

    fun onMessageShown() {
        shouldShowSuccessSnackbar.value = false
        shouldShowFailSnackbar.value = false
    }

    /**
     * Copies the list, applying update to each entry whose remoteEnum matches and keeping the
     * rest; with no match the list comes back unchanged.
     */
    private fun updateRemote(carPageRemoteEnum: CarPageRemoteEnum, update: (CarPageRemoteUiModel) -> CarPageRemoteUiModel) {
        val commands = dkCommandsUiState.value
        dkCommandsUiState.value = commands.copy(
            carPageRemoteUiModel = commands.carPageRemoteUiModel.map {
                if (it.remoteEnum == carPageRemoteEnum) update(it) else it
            }
        )
    }

    /**
     * Replaces the whole command list from the use case, so loading and animation flags set
     * through updateRemote do not survive a rebuild; commandSuccess is kept.
     */
    private fun updateDkCommands() {
        dkCommandsUiState.value = dkCommandsUiState.value.copy(
            isDKRemoteConfigEnabled = isVKRemoteConfigEnabled(),
            isDKActivated = isVKAddedInDevice.value,
            carPageRemoteUiModel = carRemoteControlUseCase.execute(remoteControlWording, lockState),
            commandFail = offlineWording.genericError,
        )
    }

    /**
     * The doors lock status is asked for each time the car comes into range; out of range the lock
     * state is unknown.
     */
    private fun observeCarInRange() {
        // Runs for the view model's life; if range changes during the delay, collectLatest cancels
        // the pending second request.
        viewModelScope.launch {
            observeCarInRangeUseCase.execute().collectLatest { inRange ->
                carInRangeState.value = inRange
                if (inRange) {
                    // Asked twice, DOORS_LOCK_RETRY_DELAY (1000 ms) apart; no result is read here,
                    // and lockState moves only through observeCarStatus events or leaving range.
                    doorsLockUseCase.execute()
                    delay(DOORS_LOCK_RETRY_DELAY)
                    doorsLockUseCase.execute()
                } else {
                    updateLockState(LockState.UNKNOWN)
                }
            }
        }
    }

    private fun observeCarStatus() {
        viewModelScope.launch {
            // collect, not collectLatest: each status event is handled in turn.
            observeCarStatusCallbackUseCase.execute().collect { event ->
                when (event) {
                    is CarStatusEvent.OnDoorsLockStatus -> updateLockState(
                        event.doorsLockStatus?.let {
                            // A true entry at CENTRAL_LOCK_INDEX (7) means unlocked, false means
                            // locked, and a null status gives UNKNOWN; doorLocks needs at least
                            // eight entries.
                            if (it.doorLocks[CENTRAL_LOCK_INDEX]) LockState.UNLOCKED else LockState.LOCKED
                        } ?: LockState.UNKNOWN
                    )

                    is CarStatusEvent.OnDoorsStatus -> event.doorsStatus?.let { status ->
                        // The doors count as closed only when the first five are all closed.
                        dkAllDoorsClosed.value = (0 until DOORS_COUNT).none { status.doorStates[it] }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * lockState is always stored; the commands are rebuilt only when a list exists, otherwise the
     * next updateDkCommands, for example from showCar, uses it.
     */
    private fun updateLockState(state: LockState) {
        lockState = state
        if (dkCommandsUiState.value.carPageRemoteUiModel.isNotEmpty()) updateDkCommands()
    }

    /**
     * The remote config key, the doorLocks index, the number of doorStates entries checked, and
     * the wait in milliseconds between the two lock requests.
     */
    private companion object {
        const val VIRTUAL_KEY = "virtual_key"
        const val CENTRAL_LOCK_INDEX = 7
        const val DOORS_COUNT = 5
        const val DOORS_LOCK_RETRY_DELAY = 1000L
    }
}
