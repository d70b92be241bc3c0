/*
 * Builds the unlock bottom sheet and sends the unlock command, by either a digital key or a JWT
 * remote command. getBottomSheet picks which wording use case to call from the security protocol
 * of the server remote with featureId 973 and from whether the virtual key is active. The
 * Bluetooth, car-in-range and doors states it passes come from AbstractLaunchRemoteViewModel.
 * uiState is handed to launchJWTRemoteCommand and exposed by getRemoteUnlockUiState, so the screen
 * sees the JWT outcome through it. The digital-key outcome lands in remoteDKSuccess through
 * handleSuccess and handleError, and clear resets both results along with the sent flag.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.accenture.bradeza.features.carpage.domain.usecase.GetUnlockDKBottomSheetWordingsUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenAUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenProofUseCase
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper.SecurityProtocolState
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.myrui.composable.BottomSheetUiModel
import fr.pelderio.sop.vk.VirtualKey
import renault.glue.kamareon.data.RemoteServiceType
import renault.glue.kamareon.domain.remoteservices.RemoteServicesCoroutinesUseCase
import unnamed.CarPagePollMapper
import unnamed.CarPagePollStatusUiMapper
import unnamed.CarPageRemoteEnumMapper
import unnamed.CarPageRemoteUiModel
import unnamed.DoorsStatusUseCase
import unnamed.GetBluetoothLiveDataUseCase
import unnamed.IsVkActivatedUseCase
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallbackUseCase as ObserveCarStatusCallback
import unnamed.RemoteUnlockBottomSheet
import unnamed.ServerRemoteUiModel
import unnamed.UnlockVirtualKeyUseCase as UnlockUseCase
import unnamed.VirtualKeyfobCallbackUseCase
import unnamed.WordingState

class RemoteUnlockViewModel(
    remoteServicesCoroutinesUseCase: RemoteServicesCoroutinesUseCase,
    pollingUseCase: CoroutinesPollingUseCase,
    getLongPollStatusUseCase: CarPagePollMapper,
    getSrpGenAUseCase: GetSrpGenAUseCase,
    getSrpGenProofUseCase: GetSrpGenProofUseCase,
    getSaltAndBPollingUseCase: GetSaltAndBPollingUseCase,
    carPagePollStatusUiMapper: CarPagePollStatusUiMapper,
    private val unlockUseCase: UnlockUseCase,
    observeVirtualKeyfobCallback: VirtualKeyfobCallbackUseCase,
    observeCarStatusCallback: ObserveCarStatusCallback,
    isVkActivatedUseCase: IsVkActivatedUseCase,
    getBluetoothLiveDataUseCase: GetBluetoothLiveDataUseCase,
    carPageRemoteEnumMapper: CarPageRemoteEnumMapper,
    securityProtocolStateMapper: SecurityProtocolStateMapper,
    private val getUnlockDKBottomSheetWordingsUseCase: GetUnlockDKBottomSheetWordingsUseCase,
    private val getUnlockBottomSheetWordingsUseCase: RemoteUnlockBottomSheet,
    observeCarInRange: ObserveCarInRangeUseCase,
    getDoorsStatusUseCase: DoorsStatusUseCase
) : AbstractLaunchRemoteViewModel(
    remoteServicesCoroutinesUseCase, pollingUseCase, getLongPollStatusUseCase,
    getSrpGenAUseCase, getSrpGenProofUseCase, getSaltAndBPollingUseCase, carPagePollStatusUiMapper, observeVirtualKeyfobCallback,
    observeCarStatusCallback, isVkActivatedUseCase, getBluetoothLiveDataUseCase,
    carPageRemoteEnumMapper, securityProtocolStateMapper, observeCarInRange, getDoorsStatusUseCase
) {

    /**
     * True when any server remote has featureId 973; an empty list gives false.
     */
    private fun checkCanLock(serverRemotes: List<ServerRemoteUiModel>): Boolean = serverRemotes.find {
        it.featureId == 973
    } != null

    /**
     * Starts as null; clear puts it back to null, so null means no JWT unlock result is shown.
     */
    private val uiState: MutableState<WordingState?> = mutableStateOf(null)

    /**
     * Null when no remote has featureId 2021. Every caller compares the result with true, so a
     * missing remote counts the same as doors not all closed.
     */
    private fun getRemoteDoorsClosedStatus(serverRemotes: List<ServerRemoteUiModel>): Boolean? = serverRemotes.find {
        it.featureId == 2021
    }?.isAllDoorsClosed

    /**
     * Resets the JWT wording, the sent flag and the digital-key result together, so a reopened
     * sheet shows none of the last attempt.
     */
    override fun clear() {
        uiState.value = null
        remoteCommandHasBeenSentSuccessfully.value = false
        remoteDKSuccess.value = null
    }

    fun getBottomSheet(
        remoteUiModel: CarPageRemoteUiModel,
        serverRemotes: List<ServerRemoteUiModel>,
        launchBluetoothSettings: () -> Unit
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        val canLock = checkCanLock(serverRemotes)
        // The protocol is copied into the remote model so that the wording use cases see the
        // protocol the server reports rather than the caller's value.
        val securityProtocol = getSecurityProtocolByUid(973, serverRemotes)
        val remote = remoteUiModel.copy(securityProtocolEnum = securityProtocol)
        // The mapped protocol state decides which sheet is built. Any state not listed here falls
        // to the plain unlock sheet with canLock forced to false.
        return when (securityProtocolStateMapper.getSecurityProtocol(securityProtocol)) {
            SecurityProtocolState.SRP_JWT ->
                if (this.isVkActivated()) {
                    getUnlockDKBottomSheetWordingsUseCase.execute(
                        remoteUiModel = remote,
                        hasBluetooth = hasBluetoothState,
                        carInRange = carInRangeState,
                        allDoorsClosed = dkAllDoorsClosed,
                        isSRPJWTAvailable = true,
                        isPreviousBleLockActionNearby = getRemoteDoorsClosedStatus(serverRemotes) == true,
                        launchBluetoothSettings = launchBluetoothSettings
                    )
                } else {
                    getUnlockBottomSheetWordingsUseCase.execute(remote, getRemoteDoorsClosedStatus(serverRemotes) == true, canLock)
                }

            // DK_SRP_JWT always takes the digital-key sheet, with JWT marked as available.
            SecurityProtocolState.DK_SRP_JWT ->
                getUnlockDKBottomSheetWordingsUseCase.execute(
                    remote, hasBluetoothState, carInRangeState, dkAllDoorsClosed,
                    true, getRemoteDoorsClosedStatus(serverRemotes) == true, launchBluetoothSettings
                )

            // DK_ONLY turns off both JWT and the earlier-BLE-lock hint, whatever the server
            // remotes say.
            SecurityProtocolState.DK_ONLY ->
                getUnlockDKBottomSheetWordingsUseCase.execute(
                    remote, hasBluetoothState, carInRangeState, dkAllDoorsClosed, isSRPJWTAvailable = false, isPreviousBleLockActionNearby = false,
                    launchBluetoothSettings = launchBluetoothSettings
                )

            else -> getUnlockBottomSheetWordingsUseCase.execute(remote, getRemoteDoorsClosedStatus(serverRemotes) == true, false)
        }
    }

    /**
     * Builds an unlock sheet with no server data. The remote model is fixed to UNLOCK with only
     * the DK protocol, and the Bluetooth, range and doors states come from the caller instead of
     * the view model's own.
     */
    fun getOfflineBottomSheet(
        hasBluetooth: MutableState<Boolean>,
        carInRange: MutableState<Boolean>,
        allDoorsClosed: MutableState<Boolean>,
        launchBluetoothSettings: () -> Unit
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        val remote = CarPageRemoteUiModel(
            remoteEnum = CarPageRemoteEnum.UNLOCK,
            securityProtocolEnum = listOf(RemoteSecurityProtocolEnum.DK)
        )
        return getUnlockDKBottomSheetWordingsUseCase.execute(
            remote, hasBluetooth, carInRange, allDoorsClosed, false, false, launchBluetoothSettings
        )
    }

    fun getRemoteUnlockUiState(): MutableState<WordingState?> = uiState

    /**
     * Marks the digital-key attempt as failed, whatever command was sent.
     */
    override fun handleError() {
        remoteDKSuccess.value = false
    }

    /**
     * Only an UNLOCK command sets success; a null or other command leaves remoteDKSuccess
     * unchanged, so a lock success cannot show as an unlock.
     */
    override fun handleSuccess(command: VirtualKey.Command?) {
        if (command != null && command == VirtualKey.Command.UNLOCK) {
            remoteDKSuccess.value = true
        }
    }

    /**
     * The digital-key path does not touch uiState; its result shows only through remoteDKSuccess.
     */
    fun launchDKRemoteUnlockCommand() {
        unlockUseCase.execute()
    }

    /**
     * Sends UNLOCK for the given vin through the base class and points it at uiState for the
     * outcome.
     */
    fun launchJWTRemoteUnlockCommand(vin: String) {
        launchJWTRemoteCommand(vin, RemoteServiceType.UNLOCK, uiState, CarPageRemoteEnum.UNLOCK)
    }
}
