/*
 * Drives the plug-and-charge free-services screen by exposing its wording, a loading flag and a
 * dialog-visibility flag as state flows, plus one-shot navigation events.
 * getPlugAndChargeVehicleAndProceed looks up the eligible vehicles. Several of them lead straight
 * to MultipleVehiclesFound. Exactly one goes through checkVehicleConnectivity, which either sends
 * VehicleConnected or hides the loader and shows the dialog. eligibleCarVin keeps that single
 * vehicle's VIN, so it can be read after the check.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.freeservices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.dialogs.CustomDialogUiModel
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPlugAndChargeEligibleVehicleUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.CarConnectivityUseCase
import unnamed.DialogUiModelMapper
import unnamed.PncFreeServicesUiModel
import unnamed.MobilizePncScreen as PncFreeServicesWordingUseCase
import unnamed.VehicleConnectedDialogWordingUseCase
import unnamed.WordingMapper

class PncFreeServicesViewModel(
    private val getVehicleConnectedDialogWordingUseCase: VehicleConnectedDialogWordingUseCase,
    private val getPncFreeServicesWordingUseCase: PncFreeServicesWordingUseCase,
    private val pncFreeServicesMapper: WordingMapper,
    private val getPlugAndChargeEligibleVehicleUseCase: GetPlugAndChargeEligibleVehicleUseCase,
    private val getPlugAndChargeCheckVehicleConnectivityUseCase: CarConnectivityUseCase,
    val freeServicesDialogUiMapper: DialogUiModelMapper,
    var ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * One-shot events sent through navigationEventsChannel; they carry no data, so the collector
     * only matches on type.
     */
    sealed interface NavigationEvent {
        object MultipleVehiclesFound : NavigationEvent
        object VehicleConnected : NavigationEvent
    }

    /**
     * Fetched on first access and reused for every later dialogUiModel read.
     */
    private val alertDialogWording by lazy {
        getVehicleConnectedDialogWordingUseCase.execute()
    }

    /**
     * Within this class it is set only by checkVehicleConnectivity, so it stays null when zero or
     * several vehicles are eligible.
     */
    var eligibleCarVin: String? = null

    private val showDialogState = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = showDialogState.asStateFlow()

    private val wording by lazy { getPncFreeServicesWordingUseCase.execute() }

    /**
     * Default rendezvous channel: send suspends until a collector receives, and receiveAsFlow
     * hands each event to a single collector without replaying it.
     */
    private val navigationEventsChannel = Channel<NavigationEvent>()
    val navigationEventsChannelFlow: Flow<NavigationEvent> = navigationEventsChannel.receiveAsFlow()

    private val loadingMutableState = MutableStateFlow(false)
    val loadingStatus: StateFlow<Boolean> = loadingMutableState

    /**
     * The cached wording is re-mapped on every read instead of the mapped model being stored.
     */
    val screenWording: PncFreeServicesUiModel get() = pncFreeServicesMapper.map(wording)
    fun showDialog(isVisible: Boolean) {
        showDialogState.value = isVisible
    }

    fun showLoader(isVisible: Boolean) {
        loadingMutableState.value = isVisible
    }

    /**
     * Loading is cleared only when no vehicle is eligible or the vehicle is not connected; after
     * either navigation event it stays true. With 2 eligible vehicles the connectivity check is
     * skipped.
     */
    fun getPlugAndChargeVehicleAndProceed() {
        loadingMutableState.value = true
        viewModelScope.launch {
            val eligibleVehicles = getPlugAndChargeEligibleVehicleUseCase()
            when {
                eligibleVehicles.isNotEmpty() -> {
                    if (eligibleVehicles.size > 1) {
                        navigationEventsChannel.send(NavigationEvent.MultipleVehiclesFound)
                    } else {
                        val vehicle = eligibleVehicles.first()
                        checkVehicleConnectivity(vehicle.vin)
                    }
                }
                else -> loadingMutableState.value = false
            }
        }
    }

    private suspend fun checkVehicleConnectivity(vin: String) {
        eligibleCarVin = vin
        // A false result turns the loader off and raises the dialog; a true one sends
        // VehicleConnected with the loader still on.
        if (!getPlugAndChargeCheckVehicleConnectivityUseCase.checkConnectivity(vin)) {
            showLoader(false)
            showDialog(true)
        } else {
            navigationEventsChannel.send(NavigationEvent.VehicleConnected)
        }
    }

    /**
     * Built on each read from the lazily cached dialog wording and a theme attribute for the
     * illustration.
     */
    val dialogUiModel: CustomDialogUiModel get() =
        freeServicesDialogUiMapper.map(R.attr.icIllustration204, alertDialogWording)
}
