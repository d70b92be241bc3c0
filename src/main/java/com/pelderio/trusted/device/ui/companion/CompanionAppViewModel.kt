/*
 * Drives the companion-app screen for associating a phone with a car, enrolling it as a trusted
 * device and syncing calendars to the car. Three flows from use cases (association state,
 * enrollment state, calendar state) are turned into LiveData and merged with the Bluetooth
 * LiveData into three StateMediatorLiveData objects that the UI observes. User actions go to use
 * cases keyed by the deviceId of the associated car, which is read back from the current
 * association state, so most actions do nothing useful until that state holds a car. Scanning and
 * enrollment each start a 60-second timer that posts a timeout state unless it is cancelled first.
 */
package com.pelderio.trusted.device.ui.companion

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.bluetooth.BluetoothChecker
import com.pelderio.core.bluetooth.models.BluetoothState
import com.pelderio.trusted.device.data.CalendarSyncState
import com.pelderio.trusted.device.data.TrustedDeviceState
import com.pelderio.trusted.device.domain.association.GetCompanionAppStateFlowUseCase
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AssociateDeviceUseCase
import unnamed.AssociationServiceStarter
import com.google.android.libraries.car.trustagent.AssociatedCar
import unnamed.BaseViewModel
import unnamed.CalendarCarEnabledUseCase
import unnamed.CalendarPermissionWording
import unnamed.CalendarStateUseCase
import unnamed.CalendarSyncToggler
import unnamed.CalendarWording
import unnamed.CancelAssociationUseCase
import unnamed.CarAddState
import unnamed.CarConnectedUseCase
import unnamed.CarListCache
import unnamed.CarScanUseCase
import unnamed.CarSettingsTracker
import unnamed.ClearAssociatedCarUseCase
import unnamed.CompanionAppMenuWording
import unnamed.CompanionAppScreenWording
import unnamed.CompanionAppStatusWording
import unnamed.CompanionStateMapper2
import unnamed.DeviceUnlockChecker
import unnamed.DisableCalendarForCarUseCase
import unnamed.DiscoveryWording
import unnamed.EnrollTrustedDeviceUseCase
import unnamed.EnrollUnlockPendingWording
import unnamed.EnrollUnlockValidationWording
import unnamed.EnrollUnlockWording
import unnamed.EnrollmentCheckUseCase
import unnamed.ExecuteCarSettingsAnalytics
import unnamed.FetchCalendarsUseCase
import unnamed.GetBluetoothLiveDataUseCase
import unnamed.GetCompanionAppMenuWordingUseCase
import unnamed.GetCompanionAppStatusWordingUseCase
import unnamed.GetEnrollUnlockWordingUseCase
import unnamed.GetPairingWordingUseCase
import unnamed.MyCarScreenTracker
import unnamed.PairingWording
import unnamed.RetrieveAssociatedCarUuidUseCase
import unnamed.SaveAssociatedCarUuidUseCase
import unnamed.SaveCalendarsForCarUseCase
import unnamed.ScreenViewTracker2
import unnamed.ScreenViewTracker5
import unnamed.TrackCompanionAppScreenUseCase
import unnamed.SetDeviceUnlockRequiredUseCase
import unnamed.StateMediatorLiveData
import unnamed.StopTrustAgentEnrollmentUseCase
import unnamed.TrackCodePairingScreenUseCase
import unnamed.TrackStartPairingScreenUseCase
import unnamed.TrustedDeviceCalendarsUseCase
import unnamed.TrustedDeviceChannelName
import unnamed.TrustedDeviceEnrollmentLauncher
import unnamed.TrustedDeviceStateUseCase
import unnamed.TrustedDeviceWording
import unnamed.TrustedDeviceWordingMapper
import unnamed.TrustedDeviceWordingUseCase
import unnamed.TrustedDeviceWordingUseCase2

/**
 * Only getBluetoothLiveDataUseCase and getCompanionAppStatusWordingUseCase are plain constructor
 * parameters, because they are used once during construction. So companionAppStatusWording is
 * computed once, while the other wording properties call their use case again on every read.
 */
class CompanionAppViewModel(
    private val bluetoothChecker: BluetoothChecker,
    private val retrieveAssociatedCarUuidUseCase: RetrieveAssociatedCarUuidUseCase,
    private val saveAssociatedCarUuidUseCase: SaveAssociatedCarUuidUseCase,
    private val associateDeviceUseCase: AssociateDeviceUseCase,
    private val cancelAssociationUseCase: CancelAssociationUseCase,
    private val clearAssociatedCarUseCase: ClearAssociatedCarUseCase,
    private val isCarConnectedUseCase: CarConnectedUseCase,
    private val scanForCarsToAssociateUseCase: CarScanUseCase,
    private val startConnectionServiceUseCase: AssociationServiceStarter,
    private val disableCalendarForCarUseCase: DisableCalendarForCarUseCase,
    private val fetchCalendarsUseCase: FetchCalendarsUseCase,
    private val isCalendarEnabledForCarUseCase: CalendarCarEnabledUseCase,
    private val saveCalendarsForCarUseCase: SaveCalendarsForCarUseCase,
    private val toggleCalendarForCarUseCase: CalendarSyncToggler,
    private val enrollDeviceForCarUseCase: EnrollTrustedDeviceUseCase,
    private val isDeviceEnrolledForCarUseCase: EnrollmentCheckUseCase,
    private val setUnlockRequiredForCarUseCase: SetDeviceUnlockRequiredUseCase,
    private val startEnrollServiceUseCase: TrustedDeviceEnrollmentLauncher,
    private val stopDeviceEnrollmentForCarUseCase: StopTrustAgentEnrollmentUseCase,
    private val getCompanionAppStateFlowUseCase: GetCompanionAppStateFlowUseCase,
    private val getCalendarStateFlowUseCase: CalendarStateUseCase,
    private val getEnrollStateFlowUseCase: TrustedDeviceStateUseCase,
    private val isUnlockRequiredForCarUseCase: DeviceUnlockChecker,
    private val isTrustedDeviceCalendarAvailableUseCase: TrustedDeviceCalendarsUseCase,
    private val trackCalendarToggleUseCase: CarSettingsTracker,
    private val trackDiscoverCarsScreenUseCase: ScreenViewTracker2,
    private val trackCompanionAppScreenUseCase: TrackCompanionAppScreenUseCase,
    private val trackCodePairingScreenUseCase: TrackCodePairingScreenUseCase,
    private val trackStartPairingScreenUseCase: TrackStartPairingScreenUseCase,
    private val trackUnlockCarScreenUseCase: MyCarScreenTracker,
    private val trackEnrollCarScreenUseCase: ScreenViewTracker5,
    private val trackUnlockCarToggleEventUseCase: ExecuteCarSettingsAnalytics,
    private val carListCache: CarListCache,
    getBluetoothLiveDataUseCase: GetBluetoothLiveDataUseCase,
    private val getCalendarWordingUseCase: CalendarPermissionWording,
    private val getEnrollUnlockWordingUseCase: GetEnrollUnlockWordingUseCase,
    private val getEnrollUnlockPendingWordingUseCase: TrustedDeviceWordingUseCase2,
    private val getEnrollUnlockValidationWordingUseCase: TrustedDeviceWording,
    getCompanionAppStatusWordingUseCase: GetCompanionAppStatusWordingUseCase,
    private val getCompanionAppScreenWordingUseCase: TrustedDeviceWordingUseCase,
    private val getDiscoveryWordingUseCase: TrustedDeviceWordingMapper,
    private val getCompanionAppMenuWordingUseCase: GetCompanionAppMenuWordingUseCase,
    private val getTrustedDeviceChannelWordingUseCase: TrustedDeviceChannelName,
    private val getPairingWordingUseCase: GetPairingWordingUseCase,
    private val companionAppStateUiModelMapper: CompanionStateMapper2
) : BaseViewModel() {

    // Obtained once and shared as a source by both companionAppStateLiveData and
    // trustedDeviceStateLiveData, so one Bluetooth change updates both.
    private val bluetoothState: LiveData<BluetoothState> = getBluetoothLiveDataUseCase.execute()

    fun isBluetoothEnabled(): Boolean {
        // Asks the checker directly rather than reading bluetoothState, so it does not depend on
        // any observer being active; every state other than ON yields false.
        return bluetoothChecker.isBluetoothEnabled() == BluetoothState.ON
    }

    /**
     * Construct calendar wording that is used in the screen
     * @return Calendar wording
     */
    val calendarWording: CalendarWording get() = getCalendarWordingUseCase.execute()

    /**
     * Construct enroll unlock wording that is used in the screen
     * @return unlock wording
     */
    val unlockWording: EnrollUnlockWording get() = getEnrollUnlockWordingUseCase.execute()

    /**
     * Construct enroll unlock pending wording that is used in the screen
     * @return unlock pending wording
     */
    val unlockPendingWording: EnrollUnlockPendingWording
        get() = getEnrollUnlockPendingWordingUseCase.execute()

    /**
     * Construct enroll unlock code validation wording that is used in the screen
     * @return unlock code validation wording
     */
    val unlockValidationWording: EnrollUnlockValidationWording
        get() = getEnrollUnlockValidationWordingUseCase.execute()

    /**
     * Construct companion app status wording that is used in the screen
     * @return companion app status wording
     */
    val companionAppStatusWording: CompanionAppStatusWording = getCompanionAppStatusWordingUseCase.execute()

    /**
     * Construct companion app screen wording that is used in the screen
     * @return app screen wording
     */
    val companionAppScreenWording: CompanionAppScreenWording
        get() = getCompanionAppScreenWordingUseCase.execute()

    /**
     * Construct discovery wording that is used in the screen
     * @return discovery wording
     */
    val discoveryWording: DiscoveryWording get() = getDiscoveryWordingUseCase.execute()

    /**
     * Construct companion app menu wording that is used in the screen
     * @return menu wording
     */
    val menuWording: CompanionAppMenuWording get() = getCompanionAppMenuWordingUseCase.execute()

    /**
     * Construct pairing wording that is used in the screen
     * @return pairing wording
     */
    val pairingWording: PairingWording get() = getPairingWordingUseCase.execute()

    /**
     * Retrieve channel name for the current Trusted device
     * @return channel name
     */
    fun getTrustedDeviceChannelName(): String = getTrustedDeviceChannelWordingUseCase.execute()

    // The liveData builder starts collecting only while the LiveData has an active observer, here
    // the mediator below; each association state is passed through the mapper before it is
    // emitted.
    private val companionAppStateSource: LiveData<CarAddState> = liveData {
        emitSource(
            getCompanionAppStateFlowUseCase.invoke()
                .map {
                    companionAppStateUiModelMapper.mapToUiModel(it)
                }.asLiveData()
        )
    }

    private val trustedDeviceStateSource: LiveData<TrustedDeviceState> = liveData {
        // distinctUntilChanged drops an enrollment state equal to the previous one, so repeated
        // identical states are not reposted; the other two sources have no such filter.
        emitSource(getEnrollStateFlowUseCase.execute().asLiveData().distinctUntilChanged())
    }

    private val calendarStateSource: LiveData<CalendarSyncState> = liveData {
        emitSource(getCalendarStateFlowUseCase.execute().asLiveData())
    }

    // Used both as a trigger to recheck the connection and as the source of the VIN when
    // forgetting a car.
    private val currentCarData = carListCache.currentCarData

    // Any source emission, Bluetooth change, action method or timer can post here, and the last
    // post wins; associatedCar reads its value, so the state posted here decides which car the
    // calendar and enrollment actions use.
    val companionAppStateLiveData: StateMediatorLiveData<CarAddState> = object : StateMediatorLiveData<CarAddState>() {
        init {
            addSource(companionAppStateSource) {
                // Reposts the source's current value rather than the lambda argument; both are the
                // same emission.
                this.postValue(companionAppStateSource.value)
            }

            addSource(bluetoothState) {
                if (it == BluetoothState.ON) {
                    // Restores the last flow state when Bluetooth turns on; this is null if the
                    // flow has not emitted yet.
                    this.postValue(companionAppStateSource.value)
                } else {
                    // With Bluetooth off, a stored car UUID means a paired car that cannot be
                    // reached (NoBluetooth), while no UUID means NotPaired; the lookup is a
                    // suspend call, hence the coroutine.
                    viewModelScope.launch {
                        if (retrieveAssociatedCarUuidUseCase.invoke() != null) {
                            this@CompanionAppViewModel.companionAppStateLiveData.postValue(CarAddState.NoBluetooth)
                        } else {
                            this@CompanionAppViewModel.companionAppStateLiveData.postValue(CarAddState.NotPaired)
                        }
                    }
                }
            }

            addSource(currentCarData) {
                // Each new current-car value reruns the connection check, which posts NotPaired or
                // NoBluetooth itself or hands off to the connection use case.
                isTrustedDeviceConnected()
            }
        }
    }

    // With Bluetooth not ON, enrollment is shown as DISCONNECTED whatever the enrollment flow last
    // said; turning it on restores the flow's last value.
    val trustedDeviceStateLiveData = object : StateMediatorLiveData<TrustedDeviceState>() {
        init {
            addSource(trustedDeviceStateSource) { state ->
                this.postValue(trustedDeviceStateSource.value)
            }
            addSource(bluetoothState) {
                if (it == BluetoothState.ON) {
                    this.postValue(trustedDeviceStateSource.value)
                } else {
                    this.postValue(TrustedDeviceState.DISCONNECTED)
                }
            }
        }
    }

    // Besides the flow, the calendar methods below post Loaded and Error states straight into this
    // mediator.
    val calendarStateLiveData = object : StateMediatorLiveData<CalendarSyncState>() {
        init {
            addSource(calendarStateSource) {
                this.postValue(calendarStateSource.value)
            }
        }
    }

    // Holds the most recent timer only; startTimer cancels the previous one first, so at most one
    // timeout is pending at a time.
    private lateinit var timeOutTimer: Timer
    var companionAppState: CarAddState = CarAddState.Disconnected

    fun scanForCarsToAssociate(activity: Activity) {
        scanForCarsToAssociateUseCase.execute(activity)
        // If the timer is not cancelled within DISCOVERY_TIMEOUT, DiscoveryTimeOut is posted to
        // the association state.
        startTimer(TRUSTED_DEVICE_DISCOVERY_TIMER_NAME)
    }

    fun associateDevice(data: Intent) {
        associateDeviceUseCase.execute(data)
    }

    fun storeDeviceUUID(carId: UUID) {
        // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared before it
        // finishes; callers do not wait for it.
        viewModelScope.launch {
            saveAssociatedCarUuidUseCase.invoke(carId)
        }
    }

    fun clearCalendarList() {
        // Like the other car-based actions, this depends on associatedCar; if the current state
        // holds no car, an error is posted and no use case is called.
        val associatedCar = associatedCar ?: run {
            calendarStateLiveData.postValue(CalendarSyncState.Error("Could not retrieve car"))
            return
        }

        // The empty list is posted before disabling, so the UI clears at once without waiting for
        // the calendar flow.
        calendarStateLiveData.postValue(CalendarSyncState.Loaded(emptyList()))

        disableCalendarForCarUseCase.execute(associatedCar.deviceId)
    }

    fun fetchIsTrustedDeviceEnrolled() {
        val associatedCar = associatedCar ?: run {
            // With no car the state is reported as NOT_YET_ENROLLED rather than as an error.
            trustedDeviceStateLiveData.postValue(TrustedDeviceState.NOT_YET_ENROLLED)
            return
        }

        // Returns nothing to the caller; the check only starts the use case.
        isDeviceEnrolledForCarUseCase.execute(associatedCar.deviceId)
    }

    fun fetchCalendars() {
        val associatedCar = associatedCar ?: run {
            calendarStateLiveData.postValue(CalendarSyncState.Error("Could not retrieve car"))
            return
        }

        fetchCalendarsUseCase.execute(associatedCar.deviceId)
    }

    fun storeAllCalendars(calendarIds: Set<String>) {
        val associatedCar = associatedCar ?: run {
            calendarStateLiveData.postValue(CalendarSyncState.Error("Could not retrieve car"))
            return
        }

        saveCalendarsForCarUseCase.execute(calendarIds, associatedCar.deviceId)
    }

    fun cancelTimeOutTimer() {
        timeOutTimer.cancel()
    }

    fun cancelAssociationDiscovery() {
        cancelAssociationUseCase.execute()
    }

    fun isCalendarEnabled(): Boolean {
        val associatedCar = associatedCar ?: return false
        // Returns false when no car is available.
        return isCalendarEnabledForCarUseCase.execute(associatedCar.deviceId)
    }

    fun trackCalendarToggle(active: Boolean, calendarName: String) {
        trackCalendarToggleUseCase.execute(active, calendarName)
    }

    fun syncItem(calendarId: String, isChecked: Boolean) {
        val associatedCar = associatedCar ?: run {
            calendarStateLiveData.postValue(CalendarSyncState.Error("Could not retrieve car"))
            return
        }

        toggleCalendarForCarUseCase.execute(calendarId, isChecked, associatedCar.deviceId)
    }

    fun isUnlockRequired(): Boolean {
        val associatedCar = associatedCar ?: run {
            // With no car it posts NOT_YET_ENROLLED and returns true, treating unlock as required.
            trustedDeviceStateLiveData.postValue(TrustedDeviceState.NOT_YET_ENROLLED)
            return true
        }

        return isUnlockRequiredForCarUseCase.execute(associatedCar.deviceId)
    }

    fun isCalendarFeatureEnabled(): Boolean {
        return isTrustedDeviceCalendarAvailableUseCase.execute()
    }

    fun setLockedStatus(isChecked: Boolean) {
        val associatedCar = associatedCar ?: run {
            // With no car this posts LOCK_ERROR, unlike the enrollment fetch, which posts
            // NOT_YET_ENROLLED.
            trustedDeviceStateLiveData.postValue(TrustedDeviceState.LOCK_ERROR)
            return
        }

        setUnlockRequiredForCarUseCase.execute(associatedCar.deviceId, isChecked)
    }

    fun launchEnrollService(lifecycle: Lifecycle) {
        startEnrollServiceUseCase.execute(lifecycle)
    }

    fun enrollDevice() {
        val associatedCar = associatedCar ?: run {
            trustedDeviceStateLiveData.postValue(TrustedDeviceState.ERROR)
            return
        }

        // Reads the mediator's current value; a state posted with postValue but not yet delivered
        // is not seen here.
        if (trustedDeviceStateLiveData.value == TrustedDeviceState.ENROLLED) return

        enrollDeviceForCarUseCase.execute(associatedCar.deviceId)
        // Starting this timer cancels any pending discovery timer, so a scan started at 0 s
        // followed by enrollment at 30 s gives only a TIMEOUT at 90 s, and no DiscoveryTimeOut.
        startTimer(TRUSTED_DEVICE_ENROLL_TIMER)
    }

    fun stopEnrollment() {
        val associatedCar = associatedCar
        // Does nothing at all when no car is available: no state is posted.
        associatedCar?.let {
            stopDeviceEnrollmentForCarUseCase.execute(associatedCar.deviceId)
        }
    }

    fun launchService(lifecycle: Lifecycle) {
        startConnectionServiceUseCase.execute(lifecycle)
    }

    fun trackDiscoverCarsScreen() {
        trackDiscoverCarsScreenUseCase.execute()
    }

    fun trackCompanionAppScreen() {
        trackCompanionAppScreenUseCase.execute()
    }

    fun trackCodePairingScreen() {
        trackCodePairingScreenUseCase.execute()
    }

    fun trackStartPairingScreen() {
        trackStartPairingScreenUseCase.execute()
    }

    fun trackUnlockCarScreen() {
        trackUnlockCarScreenUseCase.execute()
    }

    fun trackEnrollCarScreen() {
        trackEnrollCarScreenUseCase.execute()
    }

    fun trackUnlockCarToggleEvent(isChecked: Boolean) {
        trackUnlockCarToggleEventUseCase.execute(isChecked)
    }

    fun disconnectAndForgotCurrentCar() {
        // The VIN comes from the cached current car, not from associatedCar; if it is null,
        // nothing is cleared or posted.
        val vin = currentCarData.value?.vin
        if (vin != null) {
            clearAssociatedCarUseCase.execute(vin)
            // Both states are reset at once so the UI does not keep showing enrollment for a car
            // that was forgotten.
            companionAppStateLiveData.postValue(CarAddState.Forgotten)
            trustedDeviceStateLiveData.postValue(TrustedDeviceState.NOT_YET_ENROLLED)
        }
    }

    // Returns nothing and reports through companionAppStateLiveData: no stored UUID gives
    // NotPaired, a UUID with Bluetooth not ON gives NoBluetooth, and otherwise the connection use
    // case is invoked with that UUID.
    fun isTrustedDeviceConnected() {
        viewModelScope.launch {
            retrieveAssociatedCarUuidUseCase.invoke()?.let { carId ->
                if (bluetoothChecker.isBluetoothEnabled() != BluetoothState.ON) {
                    companionAppStateLiveData.postValue(CarAddState.NoBluetooth)
                } else isCarConnectedUseCase.invoke(carId)
            } ?: companionAppStateLiveData.postValue(CarAddState.NotPaired)
        }
    }

    private fun startTimer(timerMessage: String) {
        // Cancels the previous timer so its task cannot fire after being replaced.
        if (::timeOutTimer.isInitialized) timeOutTimer.cancel()
        // false makes the timer thread non-daemon; the thread is named after the timer's purpose.
        val timer = Timer(timerMessage, false)
        timeOutTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                onTimeOut(timerMessage)
                // The task runs once, after DISCOVERY_TIMEOUT ms; cancelling its own timer
                // afterwards ends the thread so it does not linger.
                timer.cancel()
            }
        }, DISCOVERY_TIMEOUT)
    }

    override fun onCleared() {
        // Without this, a pending timer could still post a timeout state after the ViewModel is
        // cleared.
        if (::timeOutTimer.isInitialized) timeOutTimer.cancel()
        super.onCleared()
    }

    // CarSelected is checked first, then CarAssociated; any other state, or a null value, yields
    // null, which is why each car-based action guards against it.
    internal val associatedCar: AssociatedCar?
        get() {
            var associatedCar = (companionAppStateLiveData.value as? CarAddState.CarSelected)?.associatedCar

            if (associatedCar == null) {
                associatedCar = (companionAppStateLiveData.value as? CarAddState.CarAssociated)?.associatedCar
            }

            return associatedCar
        }

    // Called on the Timer thread, so it posts with postValue, because LiveData allows setValue
    // only on the main thread; a name matching neither constant is ignored.
    internal fun onTimeOut(timerName: String) {
        if (timerName == TRUSTED_DEVICE_ENROLL_TIMER) {
            trustedDeviceStateLiveData.postValue(TrustedDeviceState.TIMEOUT)
        } else if (timerName == TRUSTED_DEVICE_DISCOVERY_TIMER_NAME) {
            companionAppStateLiveData.postValue(CarAddState.DiscoveryTimeOut)
        }
    }

    companion object {
        private const val TRUSTED_DEVICE_ENROLL_TIMER = "TRUSTED_DEVICE_ENROLL_TIMER"
        private const val TRUSTED_DEVICE_DISCOVERY_TIMER_NAME = "TRUSTED_DEVICE_DISCOVERY_TIMER_NAME"
        /**
         * 60000 ms, or 60 s, used for both the discovery timer and the enrollment timer.
         */
        private const val DISCOVERY_TIMEOUT = 60000L
    }
}
