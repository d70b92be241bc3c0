/*
 * Drives the light-only remote command on the car page through three routes: a DK route that calls
 * the blink-lights use case directly, and JWT and SRP routes that pass the vin,
 * RemoteServiceType.LIGHTONLY, remoteLightUiState and CarPageRemoteEnum.LIGHT to the inherited
 * launch helpers. Three states make up the command's result: remoteLightUiState, plus the
 * inherited remoteDKSuccess and remoteCommandHasBeenSentSuccessfully. The overrides here set
 * remoteDKSuccess to true only for a LIGHT success and to false for any error. clear resets all
 * three states.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenAUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenProofUseCase
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase

import fr.pelderio.sop.vk.VirtualKey

import renault.glue.kamareon.data.RemoteServiceType
import renault.glue.kamareon.domain.remoteservices.RemoteServicesCoroutinesUseCase

import unnamed.BlinkLightsUseCase
import unnamed.CarPagePollMapper
import unnamed.CarPagePollStatusUiMapper
import unnamed.CarPageRemoteEnumMapper
import unnamed.DoorsStatusUseCase
import unnamed.GetBluetoothLiveDataUseCase
import unnamed.IsVkActivatedUseCase
import unnamed.ObserveCarInRangeUseCase
import unnamed.ObserveCarStatusCallbackUseCase as ObserveCarStatusCallback
import unnamed.VirtualKeyfobCallbackUseCase
import unnamed.WordingState
import androidx.compose.runtime.mutableStateOf

class RemoteLightViewModel(
    remoteServicesCoroutinesUseCase: RemoteServicesCoroutinesUseCase,
    pollingUseCase: CoroutinesPollingUseCase,
    getLongPollStatusUseCase: CarPagePollMapper,
    getSrpGenAUseCase: GetSrpGenAUseCase,
    getSrpGenProofUseCase: GetSrpGenProofUseCase,
    getSaltAndBPollingUseCase: GetSaltAndBPollingUseCase,
    carPagePollStatusUiMapper: CarPagePollStatusUiMapper,
    private val blinkLightsUseCase: BlinkLightsUseCase,
    observeVirtualKeyfobCallback: VirtualKeyfobCallbackUseCase,
    observeCarStatusCallback: ObserveCarStatusCallback,
    isVkActivatedUseCase: IsVkActivatedUseCase,
    getBluetoothLiveDataUseCase: GetBluetoothLiveDataUseCase,
    carPageRemoteEnumMapper: CarPageRemoteEnumMapper,
    securityProtocolStateMapper: SecurityProtocolStateMapper,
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
     * UI state of the light command.
     */
    val remoteLightUiState = mutableStateOf<WordingState?>(null)

    /**
     * Returns all three result states to their starting values, so a later command does not show a
     * result left over from an earlier one.
     */
    override fun clear() {
        remoteLightUiState.value = null
        remoteCommandHasBeenSentSuccessfully.value =
            false
        remoteDKSuccess.value = null
    }
    /**
     * Only LIGHT marks success. Any other command, and null, falls into the empty else branch and
     * leaves remoteDKSuccess unchanged, so a success reported for another command is not counted
     * as a light success.
     */
    override fun handleSuccess(command: VirtualKey.Command?) {
        when (command) {
            VirtualKey.Command.LIGHT -> remoteDKSuccess.value = true
            else -> {
            }
        }
    }

    /**
     * Sets the flag to false whatever command failed, since this method takes no command to check.
     */
    override fun handleError() {
        remoteDKSuccess.value = false
    }

    /**
     * Only runs the use case and writes no state itself, so on this route remoteDKSuccess changes
     * only through handleSuccess and handleError.
     */
    fun launchDKRemoteLightCommand() {
        blinkLightsUseCase.execute()
    }

    /**
     * vin is nullable here, unlike the SRP light launch, and is passed to the base helper as it
     * is.
     */
    fun launchJWTRemoteLightCommand(vin:String?) {
        launchJWTRemoteCommand(
            vin,
            RemoteServiceType.LIGHTONLY,
            remoteLightUiState,
            CarPageRemoteEnum.LIGHT
        )
    }

    fun launchSRPRemoteLightCommand(vin:String,pinCode: String) {
        launchSRPRemoteCommand(
            vin,
            pinCode,
            RemoteServiceType.LIGHTONLY,
            remoteLightUiState,
            CarPageRemoteEnum.LIGHT
        )
    }
}
