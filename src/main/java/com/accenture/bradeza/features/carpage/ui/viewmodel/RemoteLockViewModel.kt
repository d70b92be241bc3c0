/*
 * Drives the lock remote command on the car page and picks which lock bottom sheet to show. The DK
 * route sends either a super lock or a plain lock, depending on the country check. handleSuccess
 * then treats a SUPER_LOCK success as one step of two: it sends the confirmation, and only a
 * SUPER_LOCK_CONF or LOCK success sets remoteDKSuccess to true. JWT and SRP launches go to the
 * inherited helpers with RemoteServiceType.LOCK and remoteLockUiState. getBottomSheet maps the
 * protocol found for a fixed uid in the server remotes to a state, and that state chooses the DK
 * wording or the VK-dependent wording.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import com.accenture.bradeza.features.carpage.domain.usecase.GetLockDKBottomSheetWordingsUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenAUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenProofUseCase
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper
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
import unnamed.ConfirmSuperLockUseCase
import unnamed.CountryChecker
import unnamed.DoorsStatusUseCase
import unnamed.GetBluetoothLiveDataUseCase
import unnamed.IsVkActivatedUseCase
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallbackUseCase as ObserveCarStatusCallback
import unnamed.RemoteLockBottomSheetMapper
import unnamed.ServerRemoteUiModel
import unnamed.SuperLockUseCase
import androidx.compose.runtime.MutableState as ValueHolder
import unnamed.VirtualKeyLock
import unnamed.VirtualKeyfobCallbackUseCase
import unnamed.WordingState
import androidx.compose.runtime.mutableStateOf

class RemoteLockViewModel(
    remoteServicesCoroutinesUseCase: RemoteServicesCoroutinesUseCase,
    pollingUseCase: CoroutinesPollingUseCase,
    getLongPollStatusUseCase: CarPagePollMapper,
    getSrpGenAUseCase: GetSrpGenAUseCase,
    getSrpGenProofUseCase: GetSrpGenProofUseCase,
    getSaltAndBPollingUseCase: GetSaltAndBPollingUseCase,
    carPagePollStatusUiMapper: CarPagePollStatusUiMapper,
    private val lockUseCase: VirtualKeyLock,
    observeVirtualKeyfobCallback: VirtualKeyfobCallbackUseCase,
    observeCarStatusCallback: ObserveCarStatusCallback,
    isVkActivatedUseCase: IsVkActivatedUseCase,
    getBluetoothLiveDataUseCase: GetBluetoothLiveDataUseCase,
    carPageRemoteEnumMapper: CarPageRemoteEnumMapper,
    securityProtocolStateMapper: SecurityProtocolStateMapper,
    private val getLockDKBottomSheetWordingsUseCase: GetLockDKBottomSheetWordingsUseCase,
    private val getLockBottomSheetWordingsUseCase: RemoteLockBottomSheetMapper,
    private val isUkUserUseCase: CountryChecker,
    private val superLockUseCase: SuperLockUseCase,
    private val confirmSuperLockUseCase: ConfirmSuperLockUseCase,
    observeCarInRange: ObserveCarInRangeUseCase,
    getDoorsStatusUseCase: DoorsStatusUseCase
) : AbstractLaunchRemoteViewModel(
    remoteServicesCoroutinesUseCase,
    pollingUseCase,
    getLongPollStatusUseCase,
    getSrpGenAUseCase,
    getSrpGenProofUseCase,
    getSaltAndBPollingUseCase,
    carPagePollStatusUiMapper,
    observeVirtualKeyfobCallback,
    observeCarStatusCallback,
    isVkActivatedUseCase,
    getBluetoothLiveDataUseCase,
    carPageRemoteEnumMapper,
    securityProtocolStateMapper,
    observeCarInRange,
    getDoorsStatusUseCase
) {

    /**
     * UI state of the lock command.
     */
    val remoteLockUiState = mutableStateOf<WordingState?>(null)

    // Returns the lock wording state and both inherited result flags to their starting values
    // before the next lock attempt.
    override fun clear() {
        remoteLockUiState.value = null
        remoteCommandHasBeenSentSuccessfully.value =
            false
        remoteDKSuccess.value = null
    }

    // Trace of a super lock: a SUPER_LOCK success only calls confirmSuperLockUseCase and leaves
    // remoteDKSuccess unchanged. The later SUPER_LOCK_CONF success sets it to true. A plain LOCK
    // success sets it to true at once. Null and every other command change nothing.
    override fun handleSuccess(command: VirtualKey.Command?) {
        when (command) {
            VirtualKey.Command.LOCK, VirtualKey.Command.SUPER_LOCK_CONF -> {
                remoteDKSuccess.value = true
            }

            VirtualKey.Command.SUPER_LOCK -> {
                confirmSuperLockUseCase.execute()
            }

            else -> {
            }
        }
    }

    // Sets the flag to false for any failure, including a failed super lock or a failed
    // confirmation.
    override fun handleError() {
        remoteDKSuccess.value = false
    }

    // When the country check returns true, the super lock use case runs and its success starts the
    // confirmation step in handleSuccess. Otherwise the plain lock runs.
    fun launchDKRemoteLockCommand() {
        if (isUkUserUseCase.execute()) {
            superLockUseCase.execute()
        } else {
            lockUseCase.execute()
        }
    }

    // Unlike the light command, vin is non-null here.
    fun launchJWTRemoteLockCommand(vin:String) {
        launchJWTRemoteCommand(
            vin,
            RemoteServiceType.LOCK,
            remoteLockUiState,
            CarPageRemoteEnum.LOCK
        )
    }

    // pinCode is passed through to the inherited SRP helper along with the vin.
    fun launchSRPRemoteLockCommand(vin:String, pinCode: String) {
        launchSRPRemoteCommand(
            vin,
            pinCode,
            RemoteServiceType.LOCK,
            remoteLockUiState,
            CarPageRemoteEnum.LOCK
        )
    }

    /**
     * get bottom sheet wordings for lock.
     */

    fun getBottomSheet(
        remoteUiModel: CarPageRemoteUiModel,
        serverRemotes: List<ServerRemoteUiModel>,
        launchBluetoothSettings: () -> Unit
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        // Looks up the protocol for the fixed uid 973 in serverRemotes through the inherited
        // helper. The result is put into copiedRemoteUiModel, and both branches below use that
        // model instead of remoteUiModel.
        val securityProtocolByUid = getSecurityProtocolByUid(
            973,
            serverRemotes
        )
        val copiedRemoteUiModel =
            remoteUiModel.copy(securityProtocolEnum = securityProtocolByUid)

        // The when covers four states with no else branch. INVALID and SRP_JWT depend on whether
        // VK is activated, while DK_ONLY and DK_SRP_JWT always get the DK wording.
        return when (securityProtocolStateMapper.getSecurityProtocol(securityProtocolByUid)) {
            SecurityProtocolStateMapper.SecurityProtocolState.INVALID,
            SecurityProtocolStateMapper.SecurityProtocolState.SRP_JWT -> {
                getLockDKOrJWTOrSRPBottomSheetWording(copiedRemoteUiModel, launchBluetoothSettings)
            }
            SecurityProtocolStateMapper.SecurityProtocolState.DK_ONLY, SecurityProtocolStateMapper.SecurityProtocolState.DK_SRP_JWT -> {
                getLockDKBottomSheetWording(copiedRemoteUiModel, launchBluetoothSettings)
            }
        }
    }


    // Builds its own model holding only the DK protocol and LOCK, and uses the caller's
    // hasBluetooth and carInRange holders instead of the inherited hasBluetoothState and
    // carInRangeState.
    fun getOfflineBottomSheet(
        hasBluetooth: ValueHolder<Boolean>,
        carInRange: ValueHolder<Boolean>,
        launchBluetoothSettings: () -> Unit,
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        return getLockDKBottomSheetWordingsUseCase.execute(
            remoteUiModel = CarPageRemoteUiModel(
                securityProtocolEnum = listOf(RemoteSecurityProtocolEnum.DK),
                remoteEnum = CarPageRemoteEnum.LOCK
            ),
            hasBluetooth = hasBluetooth,
            carInRange = carInRange,
            allDoorsAreLocked = dkAllDoorsAreLocked,
            launchBluetoothSettings = launchBluetoothSettings
        )
    }

    // With VK activated, the DK sheet is shown even though the protocol state was INVALID or
    // SRP_JWT. Otherwise the mapper gets only the model, with no Bluetooth, range or door inputs.
    private fun getLockDKOrJWTOrSRPBottomSheetWording(
        remoteUiModel: CarPageRemoteUiModel,
        launchBluetoothSettings: () -> Unit
    )
            : BottomSheetUiModel<CarPageRemoteUiModel> {
        return if (isVkActivated()) {
            getLockDKBottomSheetWording(remoteUiModel, launchBluetoothSettings)
        } else {
            getLockBottomSheetWordingsUseCase.execute(remoteUiModel)
        }

    }

    // Reads the inherited hasBluetoothState, carInRangeState and dkAllDoorsAreLocked at call time,
    // so the sheet reflects their values when it is built.
    private fun getLockDKBottomSheetWording(
        remoteUiModel: CarPageRemoteUiModel,
        launchBluetoothSettings: () -> Unit
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        return getLockDKBottomSheetWordingsUseCase.execute(
            remoteUiModel,
            hasBluetoothState,
            carInRangeState,
            dkAllDoorsAreLocked,
            launchBluetoothSettings = launchBluetoothSettings
        )

    }
    // Matches getOfflineBottomSheet except that remoteEnum is UNKNOWN_LOCK_STATE and
    // isStateUnknown is passed as true.
    fun getUnknownBottomSheet(
        hasBluetooth: ValueHolder<Boolean>,
        carInRange: ValueHolder<Boolean>,
        launchBluetoothSettings: () -> Unit,
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        return getLockDKBottomSheetWordingsUseCase.execute(
            remoteUiModel = CarPageRemoteUiModel(
                remoteEnum = CarPageRemoteEnum.UNKNOWN_LOCK_STATE,
                securityProtocolEnum = listOf(RemoteSecurityProtocolEnum.DK)
            ),
            hasBluetooth = hasBluetooth,
            carInRange = carInRange,
            allDoorsAreLocked = dkAllDoorsAreLocked,
            launchBluetoothSettings = launchBluetoothSettings,
            isStateUnknown = true
        )
    }
}
