/*
 * Runs the horn remote command from the car page through the shared launch machinery of
 * AbstractLaunchRemoteViewModel. Nearly every dependency is passed straight to the base class, and
 * this class keeps only the horn use case for itself. There are three entry points: a DK path that
 * calls the horn use case directly, and JWT and SRP paths. The JWT and SRP paths hand
 * RemoteServiceType.HORNONLY, CarPageRemoteEnum.HORN and this class's remoteHornUiState to the
 * base launchers. The handleSuccess and handleError overrides write the inherited remoteDKSuccess
 * flag, and clear resets the horn state along with the shared flags.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenAUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenProofUseCase
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase

import fr.pelderio.sop.vk.VirtualKey

import renault.glue.kamareon.data.RemoteServiceType
import renault.glue.kamareon.domain.remoteservices.RemoteServicesCoroutinesUseCase

import unnamed.CarPagePollMapper
import unnamed.CarPagePollStatusUiMapper
import unnamed.CarPageRemoteEnumMapper
import unnamed.DoorsStatusUseCase
import unnamed.GetBluetoothLiveDataUseCase
import unnamed.HonkHornUseCase
import unnamed.IsVkActivatedUseCase
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallbackUseCase as ObserveCarStatusCallback
import unnamed.VirtualKeyfobCallbackUseCase
import unnamed.WordingState

@SuppressWarnings("LongParameterList")
class HornViewModel(
    remoteServicesCoroutinesUseCase: RemoteServicesCoroutinesUseCase,
    pollingUseCase: CoroutinesPollingUseCase,
    getLongPollStatusUseCase: CarPagePollMapper,
    getSrpGenAUseCase: GetSrpGenAUseCase,
    getSrpGenProofUseCase: GetSrpGenProofUseCase,
    getSaltAndBPollingUseCase: GetSaltAndBPollingUseCase,
    carPagePollStatusUiMapper: CarPagePollStatusUiMapper,
    private val honkHornUseCase: HonkHornUseCase,
    observeVirtualKeyfobCallback: VirtualKeyfobCallbackUseCase,
    observeCarStatusCallback: ObserveCarStatusCallback,
    isVkActivatedUseCase: IsVkActivatedUseCase,
    getBluetoothLiveDataUseCase: GetBluetoothLiveDataUseCase,
    carPageRemoteEnumMapper: CarPageRemoteEnumMapper,
    securityProtocolStateMapper: SecurityProtocolStateMapper,
    observeCarInRange: ObserveCarInRangeUseCase,
    getDoorsStatusUseCase: DoorsStatusUseCase
) : AbstractLaunchRemoteViewModel(
    remoteServicesUseCase = remoteServicesCoroutinesUseCase,
    pollingUseCase = pollingUseCase,
    getLongPollStatusUseCase = getLongPollStatusUseCase,
    getSrpGenAUseCase = getSrpGenAUseCase,
    getSrpGenProofUseCase = getSrpGenProofUseCase,
    getSaltAndBPollingUseCase = getSaltAndBPollingUseCase,
    carPagePollStatusUiMapper = carPagePollStatusUiMapper,
    observeVirtualKeyfobCallback = observeVirtualKeyfobCallback,
    observeCarStatusCallback = observeCarStatusCallback,
    isVkActivatedUseCase = isVkActivatedUseCase,
    getBluetoothLiveDataUseCase = getBluetoothLiveDataUseCase,
    carPageRemoteEnumMapper = carPageRemoteEnumMapper,
    securityProtocolStateMapper = securityProtocolStateMapper,
    observeCarInRange = observeCarInRange,
    getDoorsStatusUseCase = getDoorsStatusUseCase
) {

    // Handed by reference to both base launchers, so they and the UI work on the same Compose
    // state object; it starts as null and clear sets it back to null.
    val remoteHornUiState = mutableStateOf<WordingState?>(null)

    override fun clear() {
        remoteHornUiState.value = null
        // Reached through the class name, so it lives in the base class's companion object and is
        // shared by every subclass instance. Resetting it here also affects the other remote view
        // models.
        AbstractLaunchRemoteViewModel.remoteCommandHasBeenSentSuccessfully.value = false
        // Null means no outcome yet, as distinct from the true written by handleSuccess or the
        // false written by handleError.
        remoteDKSuccess.value = null
    }

    // Sets false whatever command failed, whereas handleSuccess only reacts to HORN.
    override fun handleError() {
        remoteDKSuccess.value = false
    }

    override fun handleSuccess(remoteCommand: VirtualKey.Command?) {
        // Only HORN sets true; a null or any other command leaves the flag unchanged. For example,
        // a success for another command arriving after a horn error keeps the flag false.
        when (remoteCommand) {
            VirtualKey.Command.HORN -> remoteDKSuccess.value = true
            else -> {}
        }
    }

    // Skips the base launchers entirely, so remoteHornUiState is not touched on this path.
    fun launchDKRemoteHornCommand() {
        honkHornUseCase.execute()
    }

    // Unlike the SRP variant, the vin may be null here; handling of null is left to
    // launchJWTRemoteCommand.
    fun launchJWTRemoteHornCommand(vin: String?) {
        launchJWTRemoteCommand(
            vin,
            RemoteServiceType.HORNONLY,
            remoteHornUiState,
            CarPageRemoteEnum.HORN
        )
    }

    // Adds pinCode but forwards the same service type, state holder and enum as the JWT path, so
    // both paths share one UI state.
    fun launchSRPRemoteHornCommand(vin: String, pinCode: String) {
        launchSRPRemoteCommand(
            vin,
            pinCode,
            RemoteServiceType.HORNONLY,
            remoteHornUiState,
            CarPageRemoteEnum.HORN
        )
    }
}
