/*
 * Fills two car-page tiles, the charge schedule tile and the long-poll charge schedule tile, with
 * subtitles that it sends through a caller-supplied updateSubtitle callback. Each public loader
 * first sends an empty subtitle with the last flag set to true. It then reuses data already in the
 * dashboard model when the vehicle is plugged and that data is present; otherwise it calls a use
 * case and maps the domain result to UI models. A success is kept in a Compose state field, and a
 * failure posts the not-available wording to dataNotAvailable. The lazily loaded wording is shared
 * by every subtitle and error path.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.chargeschedule.GetChargeModeAndScheduleTileUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.chargeschedule.GetChargeModeSchedulePhase2UseCase
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi
import com.accenture.myrenault.features.remotecharge.model.ChargeCalendarItem
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import kotlinx.coroutines.launch
import unnamed.ChargeCalendarMapper
import unnamed.ChargeCarWording
import unnamed.ChargeDayUiModel
import unnamed.ChargeModeScheduleLegacyUiModel
import unnamed.ChargeScheduleLongPollSubtitleUseCase
import unnamed.ChargeScheduleMyF2UiModel
import unnamed.ChargeScheduleSubtitleFormatter
import unnamed.ChargeScheduleWording
import unnamed.DashboardUiMapper
import unnamed.DashboardUiModel
import unnamed.getCoroutineExceptionHandler

/**
 * All collaborators are injected; coroutines started here run in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
class ChargeModeViewModel(
    private val getChargeModeAndScheduleTileUseCase: GetChargeModeAndScheduleTileUseCase,
    private val getChargeModeSchedulePhase2UseCase: GetChargeModeSchedulePhase2UseCase,
    private val getChargeScheduleWordingUseCase: ChargeCarWording,
    private val getChargeScheduleLongPollSubtitleUseCase: ChargeScheduleLongPollSubtitleUseCase,
    private val chargeCalendarItemMapper: ChargeCalendarMapper,
    private val chargeScheduleManager: ChargeScheduleSubtitleFormatter,
    private val dashboardDomainToUiMapper: DashboardUiMapper
) : ViewModel() {

    /**
     * The wording is computed on first access and then reused, so the wording use case runs at
     * most once for each ViewModel instance.
     */
    val chargeScheduleWording: ChargeScheduleWording by lazy {
        getChargeScheduleWordingUseCase.execute()
    }

    /**
     * Stays null until a load succeeds; a later failure leaves the previous value in place.
     */
    val chargeModeResponseState = mutableStateOf<ChargeModeScheduleLegacyUiModel?>(null)
    /**
     * Set either directly from the dashboard model or from a freshly mapped phase 2 result; a null
     * result leaves it unchanged.
     */
    val chargeScheduleLongPollResponseState = mutableStateOf<ChargeScheduleMyF2UiModel?>(null)

    /**
     * Carries the not-available wording on each failure; clearMessage resets it to "".
     */
    private val _dataNotAvailable = MutableLiveData<String>()
    val dataNotAvailable: LiveData<String> = _dataNotAvailable

    /**
     * Runs from the coroutine exception handler of a loader and gives the tile the same error
     * subtitle as the explicit failure branches, with the fourth argument forced to true.
     */
    private fun handleException(
        exception: Throwable?, updateSubtitle: (TileKey, String, String,
                Boolean, Boolean) -> Unit, tileKey: TileKey
    ) {
        exception?.message
        // postValue queues the update to the main thread, so this works whatever thread the
        // handler runs on.
        _dataNotAvailable.postValue(chargeScheduleWording.dataNotAvailable)
        updateSubtitle(tileKey, chargeScheduleWording.dataNotAvailable, "", true, false)
    }

    /**
     * Formats the legacy charge-mode subtitle, honouring the 24-hour flag. Unlike the long-poll
     * builder, a locked state does not replace the text here; isLocked is only forwarded as the
     * fourth callback argument.
     */
    internal fun handleChargeModeAndSchedule(
        chargeModeScheduleLegacyUiModel: ChargeModeScheduleLegacyUiModel,
        use24HourFormat: Boolean,
        isLocked: Boolean,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) {
        val chargeModeSubtitle = chargeScheduleManager.getChargeModeSubtitle(
            chargeModeScheduleLegacyUiModel = chargeModeScheduleLegacyUiModel,
            chargeScheduleWording = chargeScheduleWording,
            is24h = use24HourFormat
        )
        updateSubtitle(
            TileKey.CARPAGE_CHARGE_SCHEDULE,
            chargeModeSubtitle,
            "",
            isLocked,
            false
        )
    }

    /**
     * Delegates to the calendar mapper for one day.
     */
    fun getChargeCalendarItemFromChargeDayUiModel(chargeDayUiModel: ChargeDayUiModel): ChargeCalendarItem {
        return chargeCalendarItemMapper.from(chargeDayUiModel)
    }

    fun clearMessage() {
        // Uses setValue, so it must be called on the main thread.
        _dataNotAvailable.value = ""
    }

    internal fun buildChargeScheduleLongPollSubtitle(
        chargeScheduleUiModel: ChargeScheduleMyF2UiModel,
        isLocked: Boolean,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) {
        // When locked, the privacy wording is shown and the mode is never read. Otherwise the mode
        // is null whenever the attributes model is null, and that null is passed to the use case.
        val chargeScheduleMyF2Subtitle = if(isLocked) {
            chargeScheduleWording.dataPrivacyActivated
        } else {
            getChargeScheduleLongPollSubtitleUseCase.execute(
                wording = chargeScheduleWording,
                chargeScheduleUiModel.chargeScheduleAttributesUiModel?.mode
            )
        }

        updateSubtitle(
            TileKey.CARPAGE_CHARGE_SCHEDULE_LONG_POLL,
            chargeScheduleMyF2Subtitle,
            "",
            isLocked,
            false
        )
    }

    /**
     * Uses the dashboard model for plugged vehicles, otherwise loads the schedule from the phase 2 use case.
     */
    fun getChargeModeLongPoll(
        vin: String,
        isDataPrivacy: Boolean,
        dashboardUiModel: DashboardUiModel,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) = viewModelScope.launch(getCoroutineExceptionHandler { exception ->
        handleException(exception, updateSubtitle, TileKey.CARPAGE_CHARGE_SCHEDULE_LONG_POLL)
    }) {
        // Loading state: an empty subtitle, with the last flag true only here and in
        // getChargeMode's first call.
        updateSubtitle(TileKey.CARPAGE_CHARGE_SCHEDULE_LONG_POLL, "", "", true, true)

        // The shortcut needs both conditions; a plugged vehicle whose dashboard model lacks the
        // long-poll data still goes through the network fetch below.
        if (dashboardUiModel.batteryStatusCockpitUiModel.plugStatus == DashboardPlugStatusUi.PLUGGED && dashboardUiModel.chargeScheduleMyF2UiModel != null){
            chargeScheduleLongPollResponseState.value = dashboardUiModel.chargeScheduleMyF2UiModel
            // This path formats the subtitle from the dashboard model and does not substitute the
            // privacy wording; isDataPrivacy is only forwarded.
            buildChargeScheduleLongPollFromDashboardSubtitle(dashboardUiModel, isDataPrivacy, updateSubtitle)
            // Skips the phase 2 fetch entirely.
            return@launch
        }

        // A null result is treated as no data and handled by the else branch, not by the exception
        // handler.
        val result = getChargeModeSchedulePhase2UseCase.execute(vin)
        if (result != null) {
            // Attributes and schedules are mapped separately through the dashboard mapper to build
            // the same UI model the dashboard shortcut uses.
            val chargeScheduleMyF2UiModel = ChargeScheduleMyF2UiModel(
                chargeScheduleAttributesUiModel = dashboardDomainToUiMapper.mapChargeScheduleAttributesDomainToUiModel(result.chargeSchedule),
                schedules = dashboardDomainToUiMapper.mapSchedulesDomainToScheduleItemsUiModel(result.schedules)
            )
            chargeScheduleLongPollResponseState.value = chargeScheduleMyF2UiModel

            buildChargeScheduleLongPollSubtitle(
                chargeScheduleUiModel = chargeScheduleMyF2UiModel,
                isLocked = isDataPrivacy,
                updateSubtitle = updateSubtitle
            )
        } else {
            // Same outcome as handleException, but for a null result rather than a thrown
            // exception.
            _dataNotAvailable.postValue(chargeScheduleWording.dataNotAvailable)
            updateSubtitle(
                TileKey.CARPAGE_CHARGE_SCHEDULE_LONG_POLL,
                chargeScheduleWording.dataNotAvailable,
                "",
                true,
                false
            )
        }
    }

    private fun buildChargeScheduleLongPollFromDashboardSubtitle(
        dashboardLongPollUi: DashboardUiModel,
        isDataPrivacyActivated: Boolean,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) {
        // The model read here was checked for null by the only caller before this call.
        val chargeScheduleMyF2Subtitle = chargeScheduleManager.getChargeScheduleMyF2Subtitle(
            chargeScheduleWording = chargeScheduleWording,
            chargeScheduleMyF2UiModel = dashboardLongPollUi.chargeScheduleMyF2UiModel
        )

        updateSubtitle(
            TileKey.CARPAGE_CHARGE_SCHEDULE_LONG_POLL,
            chargeScheduleMyF2Subtitle,
            "",
            isDataPrivacyActivated,
            false
        )
    }

    /**
     * Uses the dashboard model for plugged vehicles, otherwise collects the charge mode and schedule tile use case.
     */
    fun getChargeMode(
        vin: String,
        is24HourFormat: Boolean,
        isDataPrivacy: Boolean,
        dashboardUiModel: DashboardUiModel,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) = viewModelScope.launch(getCoroutineExceptionHandler { throwable ->
        handleException(throwable, updateSubtitle, TileKey.CARPAGE_CHARGE_SCHEDULE)
    }) {
        // Shows the loading state before either branch runs.
        updateSubtitle(TileKey.CARPAGE_CHARGE_SCHEDULE, "", "", true, true)
        // for a plugged vehicle the dashboard model already has the charge mode and schedule details
        // so there is no need to call getChargeModeAndScheduleTileUseCase in this case
        if (dashboardUiModel.batteryStatusCockpitUiModel.plugStatus == DashboardPlugStatusUi.PLUGGED && dashboardUiModel.chargeModeScheduleUiModel != null){
            // The subtitle is pushed before the state is updated, so observers of the tile text
            // react before chargeModeResponseState changes.
            handleChargeModeAndSchedule(dashboardUiModel.chargeModeScheduleUiModel, is24HourFormat,
                isDataPrivacy, updateSubtitle)

            chargeModeResponseState.value = dashboardUiModel.chargeModeScheduleUiModel
        } else {
            // Every emission of the flow is handled; each success overwrites the state and
            // subtitle, and each failure posts the error without clearing an earlier success.
            getChargeModeAndScheduleTileUseCase.execute(vin).collect {
                if (it.isSuccess) {
                    // Although this is the success branch, result is still typed nullable, so
                    // every field below falls back to null through safe calls.
                    val result = it.getOrNull()
                    val chargeMode = ChargeModeScheduleLegacyUiModel(
                        chargeMode = result?.chargeModeDomain?.attributes?.chargeMode,
                        chargeScheduleResource = dashboardDomainToUiMapper.mapListChargeDaysDomainToChargeDaysUiModel(result?.chargeScheduleResource),
                        nextChargeInfo = result?.nextChargeInfo?.let { nextChargeInfo ->
                            dashboardDomainToUiMapper.mapNextChargeInfoDomainToUi(nextChargeInfo)
                        }
                    )

                    handleChargeModeAndSchedule(chargeMode, is24HourFormat, isDataPrivacy, updateSubtitle)

                    chargeModeResponseState.value = chargeMode
                } else {
                    // A failed Result shows the not-available wording and forces the fourth
                    // argument to true, matching handleException.
                    _dataNotAvailable.postValue(chargeScheduleWording.dataNotAvailable)
                    updateSubtitle(
                        TileKey.CARPAGE_CHARGE_SCHEDULE,
                        chargeScheduleWording.dataNotAvailable,
                        "",
                        true,
                        false
                    )
                }
            }
        }
    }


}
