/*
 * Sends remote commands to a car and tracks car and door state for Compose screens. A JWT path
 * requests a transaction id and long-polls its status. An SRP path chains four steps: an A value,
 * a salt-and-B poll, a proof, and then the command poll. Both paths map each poll status to a
 * WordingState that is written into the MutableState the caller passes in. Observers started in
 * init feed the range, Bluetooth and door state fields. The companion object holds error and
 * success state that every instance shares, and subclasses supply handleError, handleSuccess and
 * clear.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenAUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenProofUseCase
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.common.features.remoteservices.model.EmptyTransactionIdException
import com.pelderio.common.features.remoteservices.model.NoSaltOrBException
import com.pelderio.core.bluetooth.models.BluetoothState
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2 as Status
import com.pelderio.network.lp.facades.PollingService

import fr.pelderio.sop.vk.VirtualKey

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import renault.glue.kamareon.data.RemoteServiceType
import renault.glue.kamareon.domain.remoteservices.RemoteServicesCoroutinesUseCase

import unnamed.GetBluetoothLiveDataUseCase as BluetoothLiveDataUseCase
import unnamed.CarPageRemoteEnumMapper
import unnamed.CarPagePollMapper
import unnamed.CarPagePollStatusUiMapper
import unnamed.CarProximityState
import unnamed.CarStatusEvent
import unnamed.DoorsLockStatus
import unnamed.DoorsStatus
import unnamed.DoorsStatusUseCase
import unnamed.IsVkActivatedUseCase
import unnamed.LongPollErrorWording
import unnamed.LongPollLoginInfoDomain
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallbackUseCase
import unnamed.ServerRemoteUiModel
import unnamed.VirtualKeyfobCallbackUseCase
import unnamed.WordingState
import unnamed.getCoroutineExceptionHandler

/**
 * Subclasses implement clear, handleError and handleSuccess; the observer coroutines call
 * handleError and handleSuccess.
 */
abstract class AbstractLaunchRemoteViewModel(
    private val remoteServicesUseCase: RemoteServicesCoroutinesUseCase,
    private val pollingUseCase: CoroutinesPollingUseCase,
    private val getLongPollStatusUseCase: CarPagePollMapper,
    private val getSrpGenAUseCase: GetSrpGenAUseCase,
    private val getSrpGenProofUseCase: GetSrpGenProofUseCase,
    private val getSaltAndBPollingUseCase: GetSaltAndBPollingUseCase,
    private val carPagePollStatusUiMapper: CarPagePollStatusUiMapper,
    private val observeVirtualKeyfobCallback: VirtualKeyfobCallbackUseCase,
    private val observeCarStatusCallback: ObserveCarStatusCallbackUseCase,
    private val isVkActivatedUseCase: IsVkActivatedUseCase,
    private val getBluetoothLiveDataUseCase: BluetoothLiveDataUseCase,
    private val carPageRemoteEnumMapper: CarPageRemoteEnumMapper,
    val securityProtocolStateMapper: SecurityProtocolStateMapper,
    private val observeCarInRange: ObserveCarInRangeUseCase,
    private val getDoorsStatusUseCase: DoorsStatusUseCase,
) : ViewModel() {

    abstract fun clear()

    /**
     * Two sources write this: observeCarInRange, and the ChannelBuilt or CarNotInRange events in
     * observeDKCarState, so the latest emission from either one wins.
     */
    val carInRangeState: MutableState<Boolean> = mutableStateOf(false)
    val hasBluetoothState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Until the first door event arrives, doors read as not all locked and all closed.
     */
    val dkAllDoorsAreLocked = mutableStateOf(false)
    val dkAllDoorsClosed = mutableStateOf(true)

    val remoteDKSuccess: MutableState<Boolean?> = mutableStateOf(null)

    /**
     * Holds the closure that unregisters the Bluetooth observer; it stays null until the coroutine
     * in observeBluetoothState has registered it.
     */
    private var removeBluetoothObserver: (() -> Unit)? = null

    /**
     * viewModelScope runs on Dispatchers.Main.immediate, so when this is built on the main thread,
     * collection can start before the subclass constructor finishes, and overridden hooks may run
     * early.
     */
    init {
        observeCarInRange()
        observeBluetoothState()
        observeDKCarState()
        observeDKCarDoorsStatus()

    }

    /**
     * These fields live on the class, not on an instance, so their values are shared by all
     * instances and outlive any one ViewModel being cleared.
     */
    companion object {
        var nbPinCodeErrors = mutableStateOf(0)
        var remoteEnumError: CarPageRemoteEnum = CarPageRemoteEnum.DEFAULT
        var hasSeenBottomSheetError = false
        val remoteCommandHasBeenSentSuccessfully: MutableState<Boolean?> = mutableStateOf(null)
        var longPollErrorWording = LongPollErrorWording()
        /**
         * Resets only the pin counter, the error enum and the bottom sheet flag;
         * remoteCommandHasBeenSentSuccessfully and longPollErrorWording keep their values.
         */
        fun resetNbPinCodeErrors() {
            nbPinCodeErrors.value = 0
            remoteEnumError = CarPageRemoteEnum.DEFAULT
            hasSeenBottomSheetError = false
        }
    }

    /**
     * Applies only to exceptions that escape a coroutine launched with it. A timeout maps to
     * timeOutError and every other throwable to the generic message. For NoSaltOrBException this
     * overwrites the poll state that extractSaltAndB wrote just before it threw.
     */
    private fun coroutineExceptionHandler(
        remoteUiState: MutableState<WordingState?>,
    ): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is PollingService.TimeoutException -> remoteUiState.value =
                carPagePollStatusUiMapper.timeOutError

            is NoSaltOrBException -> remoteUiState.value =
                carPagePollStatusUiMapper.genericErrorMessage

            else -> remoteUiState.value = carPagePollStatusUiMapper.genericErrorMessage
        }
    }

    /**
     * Maps in two stages: the UI enum becomes its domain form, CarPagePollMapper combines it with
     * the raw status (null included), and the result is mapped to a WordingState.
     */
    internal fun getLongPollState(
        status: Status?,
        cpre: CarPageRemoteEnum,
    ): WordingState {
        return carPagePollStatusUiMapper.mapPollStatusDomainToUi(
            getLongPollStatusUseCase.execute(
                status,
                carPageRemoteEnumMapper.mapCarPageRemoteEnumToDomain(cpre),
            ),
        )
    }

    /**
     * Takes the first remote whose featureId equals uid; with no match it returns the one-element
     * list [UNKNOWN], so callers get at least one entry unless the matched remote has an empty
     * list.
     */
    fun getSecurityProtocolByUid(
        uid: Int,
        serverRemotes: List<ServerRemoteUiModel>,
    ): List<RemoteSecurityProtocolEnum> {
        val serverRemoteSet = serverRemotes.find { it.featureId == uid }
        return serverRemoteSet?.securityProtocol ?: listOf(RemoteSecurityProtocolEnum.UNKNOWN)
    }

    fun isVkActivated(): Boolean {
        return isVkActivatedUseCase.execute()
    }

    fun launchJWTRemoteCommand(
        vin: String?,
        remoteServiceType: RemoteServiceType,
        remoteUiState: MutableState<WordingState?>,
        remoteEnum: CarPageRemoteEnum,
    ) {
        // let returns the launched Job, which is never null, so run executes only for a null or
        // empty vin, and in that case nothing is launched.
        vin?.takeIf { it.isNotEmpty() }?.let {
            viewModelScope.launch(coroutineExceptionHandler(remoteUiState)) {
                val transactionId = remoteServicesUseCase.execute(
                    vin = it,
                    type = remoteServiceType,
                    protocol = RemoteSecurityProtocol.JWT,
                )
                // An empty id is thrown instead of polled; the handler then shows the generic
                // error.
                if (transactionId.isNotEmpty()) {
                    // Polling starts from Pending, and each emission overwrites the UI state, so
                    // the screen ends on the last status emitted.
                    pollingUseCase.execute(
                        transactionId,
                        Status.Pending,
                    ).collect {
                        val result = getLongPollState(it.status, remoteEnum)
                        remoteUiState.value = result
                    }
                } else {
                    throw EmptyTransactionIdException("Could not retrieve transaction Id")
                }
            }
        } ?: run {
            remoteUiState.value = carPagePollStatusUiMapper.genericErrorMessage
        }
    }

    fun launchSRPRemoteCommand(
        vin: String,
        pinCode: String,
        remoteServiceType: RemoteServiceType,
        remoteUiState: MutableState<WordingState?>,
        remoteEnum: CarPageRemoteEnum,
    ) {
        // The collects are nested, so each emission of an outer flow runs the whole inner chain
        // again; two A values, for example, would send two SRP_SETS requests.
        viewModelScope.launch(coroutineExceptionHandler(remoteUiState)) {
            getSrpGenAUseCase.execute().collect { srpGenA ->
                val transactionIdForGetSRPGenB = remoteServicesUseCase.execute(
                    vin = vin,
                    type = RemoteServiceType.SRP_SETS,
                    protocol = RemoteSecurityProtocol.SRP,
                    primaryKeyHash = srpGenA,
                )
                getSaltAndBPollingUseCase.execute(transactionIdForGetSRPGenB, Status.Pending)
                    .collect {
                        // Throws NoSaltOrBException when no usable pair exists, which cancels the
                        // whole chain at this point.
                        val (saltValue, bValue) = extractSaltAndB(remoteUiState, it, remoteEnum)
                        getSrpGenProofUseCase.execute(
                            saltValue,
                            bValue,
                            vin,
                            pinCode,
                            remoteServiceType
                        )
                            .collect { srpSet ->
                                remoteUiState.value = WordingState.Loading
                                // The command carries the proof built from the salt, B, vin and
                                // pin code; the transaction id it returns drives the final poll.
                                val transactionIdForCommand = remoteServicesUseCase.execute(
                                    vin = vin,
                                    type = remoteServiceType,
                                    protocol = RemoteSecurityProtocol.SRP,
                                    proof = srpSet,
                                )
                                if (transactionIdForCommand.isNotEmpty()) {
                                    pollingUseCase.execute(
                                        transactionIdForCommand,
                                        Status.Pending,
                                    ).collect {
                                        val result = getLongPollState(it.status, remoteEnum)
                                        remoteUiState.value = result
                                        // Loading emissions only update the screen. The first
                                        // non-Loading result sets the shared success flag, and
                                        // every result after it sets the flag again.
                                        if (result !is WordingState.Loading) {
                                            if (result is WordingState.Completed) {
                                                remoteCommandHasBeenSentSuccessfully.value = true
                                            } else {
                                                // On failure, a wrong pin code only increments the
                                                // counter; any other failure stores its wording, but
                                                // only when it is FailedWithNavigation, with a null
                                                // title or action text stored as an empty string.
                                                remoteCommandHasBeenSentSuccessfully.value = false
                                                remoteEnumError = remoteEnum
                                                if (isWrongPinCode(it)) {
                                                    nbPinCodeErrors.value++
                                                } else {
                                                    val failedWithNavResult =
                                                        result as? WordingState.FailedWithNavigation
                                                    if (failedWithNavResult != null) longPollErrorWording = LongPollErrorWording(
                                                        failedWithNavResult.title ?: "",
                                                        failedWithNavResult.errorMessage,
                                                        failedWithNavResult.actionText
                                                            ?: "",
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    throw EmptyTransactionIdException("Could not retrieve transaction Id")
                                }
                            }
                    }
            }
        }
    }

    /**
     * Returns the salt and B from the first SRP_SALT_REQUEST entry where both are non-empty. An
     * entry that has only one of them is skipped and the search goes on.
     */
    fun extractSaltAndB(
        remoteUiState: MutableState<WordingState?>,
        response: LPResponse<List<LongPollLoginInfoDomain>>,
        cpre: CarPageRemoteEnum,
    ): Pair<String, String> {
        response.data?.forEach { longPollData ->
            if (longPollData.actionType == "SRP_SALT_REQUEST") {
                val salt = longPollData.srpResponse?.loginSalt
                val b = longPollData.srpResponse?.loginB
                if (!salt.isNullOrEmpty()
                    && !b.isNullOrEmpty()) {
                    return salt to b
                }
            }
        }
        // With no pair found, the poll status is shown and the method throws, using the Failed
        // message or an empty string for any other state.
        val longPollState = getLongPollState(response.status, cpre)
        remoteUiState.value = longPollState
        throw NoSaltOrBException((longPollState as? WordingState.Failed)?.errorMessage.orEmpty())
    }

    internal fun handleDoorsLockStatus(doorsLockStatus: DoorsLockStatus) {
        // True only when all five entries are false; [false, false, false, false, true] gives
        // false. A list shorter than five entries throws IndexOutOfBoundsException.
        dkAllDoorsAreLocked.value = !doorsLockStatus.doorLocks[0] &&
            !doorsLockStatus.doorLocks[1] &&
            !doorsLockStatus.doorLocks[2] &&
            !doorsLockStatus.doorLocks[3] &&
            !doorsLockStatus.doorLocks[4]
    }

    internal fun handleDoorsStatus(doorsStatus: DoorsStatus) {
        // Same rule as handleDoorsLockStatus: the closed flag is true only when entries 0 to 4 are
        // all false.
        dkAllDoorsClosed.value = !doorsStatus.doorStates[0] &&
            !doorsStatus.doorStates[1] &&
            !doorsStatus.doorStates[2] &&
            !doorsStatus.doorStates[3] &&
            !doorsStatus.doorStates[4]
    }

    fun observeCarInRange() {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older value when a new range
            // value arrives.
            observeCarInRange.execute().collectLatest {
                carInRangeState.value = it
                // Called for every range value; its return value is not read here.
                getDoorsStatusUseCase.execute()
            }
        }
    }

    fun observeDKCarState() {
        // Failures in this collector go to catchException, which calls handleError instead of the
        // poll wording handler.
        viewModelScope.launch(
            getCoroutineExceptionHandler(::catchException),
        ) {
            observeVirtualKeyfobCallback.execute().collectLatest { state ->
                when (state) {
                    is CarProximityState.ChannelBuilt -> {
                        carInRangeState.value = true
                    }

                    is CarProximityState.CarNotInRange -> {
                        carInRangeState.value = false
                    }

                    is CarProximityState.CommandFail -> {
                        handleError()
                    }

                    is CarProximityState.CommandSuccess -> {
                        handleSuccess(state.command)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

        }
    }

    private fun observeBluetoothState() {
        viewModelScope.launch {
            // observeForever has no lifecycle owner, so this observer stays registered until the
            // ViewModel is cleared.
            val bluetoothLiveData = getBluetoothLiveDataUseCase.execute()
            val bluetoothObserver = Observer<BluetoothState?> {
                hasBluetoothState.value = it == BluetoothState.ON
            }
            bluetoothLiveData.observeForever(bluetoothObserver)
            // Keeps this exact observer instance so that onCleared can remove it, because
            // observeForever never removes it by itself.
            removeBluetoothObserver = { bluetoothLiveData.removeObserver(bluetoothObserver) }
        }
    }

    override fun onCleared() {
        // Unregisters the observer before super.onCleared and then clears the reference, so the
        // removal runs at most once.
        removeBluetoothObserver?.invoke()
        removeBluetoothObserver = null
        super.onCleared()
    }

    private fun observeDKCarDoorsStatus() {
        viewModelScope.launch {
            // Uses collect rather than collectLatest, so each door event is handled in order;
            // events with a null payload are ignored.
            observeCarStatusCallback.execute().collect {
                when (it) {
                    is CarStatusEvent.OnDoorsLockStatus -> {
                        it.doorsLockStatus?.let { it1 -> handleDoorsLockStatus(it1) }
                    }

                    is CarStatusEvent.OnDoorsStatus -> {
                        it.doorsStatus?.let { it1 -> handleDoorsStatus(it1) }
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * The throwable itself is ignored. handleError runs in a new coroutine on viewModelScope, so
     * it does not run at all once the scope has been cancelled.
     */
    internal fun catchException(e: Throwable) {
        viewModelScope.launch {
            handleError()
        }
    }

    abstract fun handleError()

    abstract fun handleSuccess(command: VirtualKey.Command?)

    /**
     * Writes the shared companion flag, so every instance sees it back at null.
     */
    fun resetRemoteCommandHasBeenSentSuccessfully() {
        remoteCommandHasBeenSentSuccessfully.value = null
    }

    /**
     * Reads only the first data entry. Null data gives false, but an empty list makes first()
     * throw, and the launch handler turns that into the generic error.
     */
    internal fun isWrongPinCode(
        response: LPResponse<List<LongPollLoginInfoDomain>>,
    ): Boolean =
        ((response).data?.first()?.commandResponse?.errorCode == "7")

}
