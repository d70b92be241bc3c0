/*
 * Drives an alert bar for a vehicle identified by VIN, plus the details screen behind it.
 * getAlertOtsByVin fetches through GetOtsUseCase and maps the result into an OtsAlertUiModel and
 * details wording. It publishes the wording on otsDetailsUiState and asks the UI to show the bar
 * through a one-shot event channel. Click handlers either emit navigation events or, for hiding,
 * record the VIN so later fetches for it stop early. The appointment URL and CTA visibility come
 * from a lazily loaded CTA model, and tracking is sent for only one alert type.
 */
package com.accenture.bradeza.features.main.ots.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType
import com.accenture.bradeza.features.main.ots.domain.otsalert.usecase.GetOtsUseCase
import com.pelderio.core.models.Car
import com.pelderio.store.domain.model.CtaTakeAppointmentModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.FileDownloader
import unnamed.FotaDetailsTracker
import unnamed.FotaEventTracker
import unnamed.FotaOpenTracker
import unnamed.OtsAlertFactory
import unnamed.OtsAlertMapper
import unnamed.OtsAlertUiMapper
import unnamed.OtsAlertUiModel
import unnamed.OtsFormatter
import unnamed.OtsAlertData as OtsModel
import unnamed.OtsPageMapper
import unnamed.OtsDetailsWording
import unnamed.OtsSorter
import unnamed.OtsTracker
import unnamed.CarListCache
import unnamed.checkUrlEndsWithStringParameter
import unnamed.getCoroutineExceptionHandler
import androidx.lifecycle.MutableLiveData

class OtsViewModel(
    private val getOtsUseCase: GetOtsUseCase,
    private val getOtsDetailsUseCase: OtsPageMapper,
    private val getOtsAlertWordingUseCase: OtsAlertFactory,
    private val getOtsCtaTakeAppointmentUseCase: OtsAlertMapper,
    private val saveLastDisplayedOtsBeige: OtsTracker,
    private val trackOtsBeigeAppearsUseCase: FotaEventTracker,
    private val trackOtsBeigeCloseAlertUseCase: OtsSorter,
    private val trackOtsBeigeAlertKnowMoreUseCase: FotaOpenTracker,
    private val trackOtsBeigeDetailsAppearsUseCase: OtsFormatter,
    private val trackOtsBeigeDetailsKnowMoreUseCase: FotaDetailsTracker,
    private val otsMapper: OtsAlertUiMapper,
    private val carListCache: CarListCache
) : BaseViewModel() {

    /**
     * A default rendezvous channel: each send suspends until a collector of events takes it, and
     * receiveAsFlow gives each event to exactly one collector.
     */
    private val eventChannel = Channel<OtsEvent>()
    private val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Holds, in memory, the VINs whose alert was hidden during this ViewModel's lifetime; the
     * persisted record goes through saveLastDisplayedOtsBeige instead.
     */
    private val hiddenAlertVins = mutableSetOf<String>()

    private val _otsDetailsUiState = MutableLiveData<OtsDetailsWording>()
    val otsDetailsUiState: LiveData<OtsDetailsWording> = _otsDetailsUiState
    val events: Flow<OtsEvent>
        get() = eventFlow

    sealed interface OtsTrackingEvent {
        object OnCloseAlert : OtsTrackingEvent
        object OnAlertKnowMore : OtsTrackingEvent
        object OnDetailsKnowMore : OtsTrackingEvent
        object OnAlertAppears : OtsTrackingEvent
        object OnDetailsAppears : OtsTrackingEvent
    }

    sealed interface OtsEvent {
        data class OnNavigateToOtsDetailScreen(
            val vin: String,
            val otsType: OtsType
        ) : OtsEvent

        object OnNavigateToTakeAppointment : OtsEvent

        data class OnShowOtsBar(
            val otsAlertUiModel: OtsAlertUiModel
        ) : OtsEvent

        object OnHideOtsAlert : OtsEvent
        object OnShowError : OtsEvent
    }

    /**
     * Loaded on first read by isCtaVisible or getOtsTakeAppointmentUrl, then kept, so later
     * changes are not picked up.
     */
    val ctaTakeAppointmentModel: CtaTakeAppointmentModel? by lazy {
        getOtsCtaTakeAppointmentUseCase.execute()
    }

    /**
     * Only the LiveData reference is cached; its current value, and so the VIN, is read each time
     * a URL is built.
     */
    val currentCarData: MutableLiveData<Car>? by lazy { carListCache.getCurrentCarData() }

    fun getAlertOtsByVin(vin: String) {
        // Exceptions inside this coroutine reach handleError, which emits OnShowError just as an
        // Error state does; NoOtsState emits nothing, so no bar appears.
        viewModelScope.launch(getCoroutineExceptionHandler(::handleError)) {
            // A VIN that is already hidden skips the use case and emits OnShowError.
            if (!isOtsNotAlreadyDisplayedForCurrentVin(vin)) {
                eventChannel.send(OtsEvent.OnShowError)
                return@launch
            }
            when (val otsViewState = getOtsUseCase.invoke(vin)) {
                is GetOtsUseCase.OtsViewState.Success -> {
                    handleRetrievedOts(otsViewState.data)
                }

                is GetOtsUseCase.OtsViewState.Error -> {
                    otsViewState.message
                    eventChannel.send(OtsEvent.OnShowError)
                }

                is GetOtsUseCase.OtsViewState.NoOtsState -> {}
            }
        }
    }

    private fun handleRetrievedOts(otsViewState: OtsModel) {
        val otsAlertWording = getOtsAlertWordingUseCase.execute(otsViewState.otsType)
        val otsAlertUiModel = otsMapper.toOtsAlertUiModel(otsViewState, otsAlertWording)

        // This is set before the bar event is sent, so a details screen opened from the bar
        // already has its wording. It runs inside getAlertOtsByVin's viewModelScope coroutine.
        _otsDetailsUiState.value =
            getOtsDetailsUseCase.execute(otsAlertUiModel.otsType, otsAlertUiModel.otsDescription)

        viewModelScope.launch {
            eventChannel.send(OtsEvent.OnShowOtsBar(otsAlertUiModel))
        }
    }

    fun onClickOnKnowMore(vin: String, otsType: OtsType) {
        viewModelScope.launch {
            eventChannel.send(OtsEvent.OnNavigateToOtsDetailScreen(vin, otsType))
        }
    }

    fun onClickOnHideOtsAlert(vin: String, otsId: String = "") {
        hideAlertForVin(vin, otsId)
        viewModelScope.launch {
            // Both events go out from one coroutine, so a collector gets OnHideOtsAlert before
            // OnShowError.
            eventChannel.send(OtsEvent.OnHideOtsAlert)
            eventChannel.send(OtsEvent.OnShowError)
        }
    }

    fun onClickOnTakeAppointment() {
        viewModelScope.launch {
            eventChannel.send(OtsEvent.OnNavigateToTakeAppointment)
        }
    }

    private fun isOtsNotAlreadyDisplayedForCurrentVin(vin: String): Boolean {
        return !hiddenAlertVins.contains(vin)
    }

    private fun hideAlertForVin(currentVin: String, otsId: String) {
        hiddenAlertVins.add(currentVin)
        saveLastDisplayedOtsBeige.execute(currentVin, otsId)
    }

    private fun handleError(throwable: Throwable) {
        throwable.message
        viewModelScope.launch {
            eventChannel.send(OtsEvent.OnShowError)
        }
    }

    /**
     * Returns an empty string when there is no CTA model or no URL. Example: with current VIN
     * ABC123, a URL "book?vin=%s" that checkUrlEndsWithStringParameter accepts becomes
     * "book?vin=ABC123". A URL it rejects is returned unchanged. With no car or VIN loaded,
     * String.format writes "null" in place of the VIN.
     */
    fun getOtsTakeAppointmentUrl(): String {
        var url = ""
        ctaTakeAppointmentModel?.let {
            if (it.url.isNotEmpty()) {
                url = if (checkUrlEndsWithStringParameter(it.url)) {
                    String.format(it.url, currentCarData?.value?.vehicleDetails?.vin)
                } else {
                    it.url
                }
            }
        }
        return url
    }

    // Hidden only when the CTA url is empty and the model marks the CTA as not visible
    @get:JvmName("getIsCtaVisible")
    val isCtaVisible: Boolean
        get() = (ctaTakeAppointmentModel?.url?.isEmpty() != true
                || ctaTakeAppointmentModel?.isCtaVisible != false)

    fun onClickOnFullDescription(context: Context, pageTitle: String, redirectionUrl: String) {
        FileDownloader.callWebView(context, pageTitle, redirectionUrl)
    }

    fun sendTrackingEvent(otsType: OtsType, eventType: OtsTrackingEvent) {
        // Only OtsType.E is tracked; for any other type the call has no effect.
        if (otsType != OtsType.E) {
            return
        }
        // Each OtsTrackingEvent maps to exactly one tracker, so a new event object needs its own
        // branch here.
        when (eventType) {
            OtsTrackingEvent.OnCloseAlert -> trackOtsBeigeCloseAlertUseCase.execute()
            OtsTrackingEvent.OnAlertKnowMore -> trackOtsBeigeAlertKnowMoreUseCase.execute()
            OtsTrackingEvent.OnDetailsKnowMore -> trackOtsBeigeDetailsKnowMoreUseCase.execute()
            OtsTrackingEvent.OnDetailsAppears -> trackOtsBeigeDetailsAppearsUseCase.execute()
            OtsTrackingEvent.OnAlertAppears -> trackOtsBeigeAppearsUseCase.execute()
        }
    }
}
