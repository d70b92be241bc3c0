package com.accenture.bradeza.features.carpage.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.HvacInstantUseCase
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.carrepo.models.connectedvehicles.CarGatewayEnum
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.models.domain.polling.RemoteOrderType
import com.pelderio.network.lp.Status2 as LPStatus
import com.pelderio.network.lp.facades.PollingService
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CarPagePollMapper as CarPageLongPollMapper
import unnamed.CarPagePollStatusUiMapper
import unnamed.CarPageRemoteEnumMapper
import unnamed.DateFormatter
import unnamed.WordingState as ErrorCardModel
import unnamed.HvacInstantMapper as HvacInstantUiMapper
import unnamed.HvacPhase2UseCase
import unnamed.HvacStatusUseCase
import unnamed.HvacWording
import unnamed.ClimateTextsUseCase as HvacWordingUseCase
import unnamed.PostHvacStartUseCase
import unnamed.PreferenceHvacInstantUseCase
import unnamed.TemperatureDefaultSettingsUseCase
import unnamed.TemperatureSettingUiModel
import unnamed.getCoroutineExceptionHandler
import unnamed.isEmpty

/**
 * Holds the Compose state for the HVAC tiles: status and settings subtitles, the schedule list,
 * scheduled start results and the instant-start error card.
 */
class HvacViewModel(
    private val getHvacStatusCoroutineUseCase: HvacStatusUseCase,
    private val getHvacSchedulePhase2CoroutineUseCase: HvacPhase2UseCase,
    private val postHvacStartUseCase: PostHvacStartUseCase,
    private val getHvacWordingUseCase: HvacWordingUseCase,
    private val hvacInstantUseCase: HvacInstantUseCase,
    private val pollingUseCase: CoroutinesPollingUseCase,
    getTemperatureDefaultSettingsUseCase: TemperatureDefaultSettingsUseCase,
    private val preferenceHvacInstantUseCase: PreferenceHvacInstantUseCase,
    private val getLongPollStatusUseCase: CarPageLongPollMapper,
    hvacInstantUiMapper: HvacInstantUiMapper,
    private val carPagePollStatusUiMapper: CarPagePollStatusUiMapper,
    private val carPageRemoteEnumMapper: CarPageRemoteEnumMapper
) : BaseViewModel() {

    /**
     * Loaded on first use and then reused for every subtitle.
     */
    val hvacWording: HvacWording by lazy { getHvacWordingUseCase.execute() }
    private var _hvacEntitiesState = mutableStateOf<List<ChargeScheduleItem>>(listOf())
    val hvacEntitiesState: MutableState<List<ChargeScheduleItem>> = _hvacEntitiesState

    private var _postHvacResponseState = mutableStateOf<Result<Unit>?>(null)
    val postHvacResponseState: MutableState<Result<Unit>?> = _postHvacResponseState

    private var _longPollUiState = mutableStateOf<ErrorCardModel?>(null)
    val longPollUiState: MutableState<ErrorCardModel?> = _longPollUiState

    private val _carPageRemote = mutableStateOf(CarPageRemoteEnum.HVAC)
    val carPageRemote: MutableState<CarPageRemoteEnum> = _carPageRemote

    private var _defaultTemperatureSettingsState = mutableStateOf<TemperatureSettingUiModel?>(null)
    val defaultTemperatureSettingsState: MutableState<TemperatureSettingUiModel?> =
        _defaultTemperatureSettingsState

    /**
     * Computed once at construction; later changes to the defaults are not picked up.
     */
    init {
        _defaultTemperatureSettingsState.value =
            hvacInstantUiMapper.mapTemperatureToUi(getTemperatureDefaultSettingsUseCase.execute())
    }

    fun getHvacStatus(
        vin: String,
        is24HourFormat: Boolean,
        isDataPrivacy: Boolean,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) = viewModelScope.launch(getCoroutineExceptionHandler {
        handleHvacStatusException(it, updateSubtitle)
    }) {
        // Placeholder before data arrives: empty texts with both flags set.
        updateSubtitle(TileKey.CARPAGE_HVAC_STATUS, "", "", true, true)

        // Each emission rebuilds the subtitle. A blank next start date counts as not scheduled.
        getHvacStatusCoroutineUseCase.execute(vin).collect { hvacstatus ->

            buildHvacStatusSubtitle(
                !hvacstatus.getOrNull()?.nextHvacStartDate.isNullOrEmpty(),
                hvacstatus.isFailure,
                is24HourFormat,
                isDataPrivacy,
                hvacstatus.getOrNull()?.nextHvacStartDate ?: "",
                updateSubtitle
            )
        }
    }


    private fun formatHvacStartDate(dateTime: String, is24HFormat: Boolean): String {
        // The stored time has no zone suffix, so it is parsed as UTC.
        val date = DateFormatter.string2Date(dateTime, "yyyy-MM-dd'T'HH:mm:ss", DateFormatter.TZ_UTC)
        // If formatting yields null the time is empty, and the subtitle ends with the base text
        // and a space.
        return DateFormatter.getFormattedHourMinute(is24HFormat, date) ?: ""
    }
    private fun buildHvacStatusSubtitle(
        isDeferred: Boolean,
        error: Boolean,
        is24HFormat: Boolean,
        isDataPrivacy: Boolean,
        dateTime: String = "",
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) {

        // Error is checked first, so a failed request never shows a stale start time.
        val statusString: String = when {
            error -> hvacWording.subtitleError
            isDeferred -> {
                val formattedDate = formatHvacStartDate(dateTime, is24HFormat)
                "${hvacWording.subtitleHvacStatusActivatedBase} ${formattedDate}"
            }
            else -> hvacWording.subtitleHvacStatusDeactivated
        }
        // The fourth flag is set on error or when data privacy is on.
        updateSubtitle(TileKey.CARPAGE_HVAC_STATUS, statusString, "", error || isDataPrivacy, false)
    }

    private fun handleHvacStatusException(
        exception: Throwable,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) {
        exception.message
        updateSubtitle(TileKey.CARPAGE_HVAC_STATUS, hvacWording.subtitleError, "", true, false)
    }
    fun getHvacSettings(
        vin: String,
        isDataPrivacy: Boolean,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) = viewModelScope.launch(getCoroutineExceptionHandler {
        handleHvacSettingsException(it, updateSubtitle)
    }) {
        updateSubtitle(TileKey.CARPAGE_HVAC_SETTINGS, "", "", true, true)
        getHvacSchedulePhase2CoroutineUseCase.execute(vin).collect { hvacstatus ->
            // The schedule list is only replaced when the request succeeded
            hvacstatus.getOrNull()?.let { entities ->
                _hvacEntitiesState.value = entities.map {
                    ChargeScheduleItem.fromHvacEntity(it)
                }
            }
            // True when at least one entity is activated. A failed request gives null, and an
            // empty list counts as not activated.
            buildHvacSettingsSubtitle(hvacstatus.getOrNull()?.filter { it.activated }
                .isNullOrEmpty().not(), hvacstatus.isFailure, isDataPrivacy, updateSubtitle)
        }
    }

    private fun handleHvacSettingsException(
        exception: Throwable,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) {
        exception.message
        // Unlike the status tile, the settings tile shows "--" as its second text on error.
        updateSubtitle(
            TileKey.CARPAGE_HVAC_SETTINGS,
            hvacWording.subtitleError,
            "--",
            true,
            false
        )
    }

    private fun buildHvacSettingsSubtitle(
        hasActivated: Boolean,
        error: Boolean,
        isDataPrivacy: Boolean,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) {
        val statusString = when {
            error -> hvacWording.subtitleError
            hasActivated -> "${hvacWording.subtitleHvacSettingsBase} ${hvacWording.subtitleHvacSettingsSuffixActivated}"
            else -> "${hvacWording.subtitleHvacSettingsBase} ${hvacWording.subtitleHvacSettingsSuffixDeactivated}"
        }

        updateSubtitle(TileKey.CARPAGE_HVAC_SETTINGS, statusString, "", error || isDataPrivacy, false)
        // The subtitle is sent a second time, and this call wins. With data privacy on it shows
        // only the base wording with "--"; otherwise the fourth flag reflects the error alone.
        if (isDataPrivacy) {
            updateSubtitle(
                TileKey.CARPAGE_HVAC_SETTINGS,
                hvacWording.subtitleHvacSettingsBase,
                "--",
                true,
                false
            )
        } else {
            updateSubtitle(TileKey.CARPAGE_HVAC_SETTINGS, statusString, "", error, false)
        }

    }

    fun postHvacStart(
        vin: String,
        hour: Int,
        minute: Int,
        is24HourFormat: Boolean,
        isDataPrivacy: Boolean,
        updateSubtitle: (TileKey, String, String, Boolean, Boolean) -> Unit
    ) = viewModelScope.launch(getCoroutineExceptionHandler {
        // Failures here are reported on the status tile.
        handleHvacStatusException(it, updateSubtitle)
    }) {
        postHvacStartUseCase.execute(
            vin,
            DateFormatter.getDateFormat(
                hour,
                minute,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                DateFormatter.TZ_UTC
            )
        ).collect{state->
            if (state.isSuccess){
                // A successful start launches a separate status refresh so the tile shows the new
                // start time. The response state below is set without waiting for it.
                getHvacStatus(vin, is24HourFormat, isDataPrivacy, updateSubtitle)
            }
            // Failed results are published too, so the screen can react to either outcome.
            _postHvacResponseState.value = state

        }

    }

    fun postHvacInstantStart(
        carGateway: CarGatewayEnum,
        vin: String,
        targetTemperature: Double? = null,
        carPageRemoteEnum: CarPageRemoteEnum
    ) {
        viewModelScope.launch(getCoroutineExceptionHandler(::catchHvacInstantException)) {
            hvacInstantUseCase.execute(vin, targetTemperature).collect { it ->
                _carPageRemote.value = carPageRemoteEnum
                // An empty result only resets the card to Idle. Nothing is saved and nothing is
                // polled.
                if (isEmpty(it)) {
                    _longPollUiState.value = ErrorCardModel.Idle
                } else {
                    preferenceHvacInstantUseCase.execute(
                        isReset = false,
                        vin = vin,
                        targetTemperature = it.hvacStartDomain?.targetTemperature
                    )
                    when (carGateway) {
                        CarGatewayEnum.AVN, CarGatewayEnum.CVC -> {
                            // Polls by the returned order id. Every polled status is mapped to a
                            // card state, so the card follows the order until the flow ends or
                            // fails.
                            pollingUseCase.execute(it.id, LPStatus.Created, LPStatus.Pending)
                                .collect { response ->
                                    val responseHandlerDomain: RemoteOrderType =
                                        carPageRemoteEnumMapper.mapCarPageRemoteEnumToDomain(
                                            carPageRemoteEnum
                                        )
                                    val statusDomain = getLongPollStatusUseCase.execute(
                                        response.status,
                                        responseHandlerDomain
                                    )
                                    _longPollUiState.value =
                                        carPagePollStatusUiMapper.mapPollStatusDomainToUi(statusDomain)
                                }
                        }

                        // No polling on this gateway. The card is set at once as if the order had
                        // been sent.
                        CarGatewayEnum.RGDC -> {
                            val statusDomain = getLongPollStatusUseCase.execute(
                                LPStatus.Synchronized,carPageRemoteEnumMapper.mapCarPageRemoteEnumToDomain(
                                    carPageRemoteEnum
                                )
                            )
                            _longPollUiState.value =
                                carPagePollStatusUiMapper.mapPollStatusDomainToUi(statusDomain)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun catchHvacInstantException(exception: Throwable) {
        exception.message
        // Timeouts get their own message; every other failure gets the generic one.
        _longPollUiState.value = when (exception is PollingService.TimeoutException) {
            true -> carPagePollStatusUiMapper.timeOutError
            false -> carPagePollStatusUiMapper.genericErrorMessage
        }
    }

    fun getHvacInstantTargetTemperature(vin: String): Double? {
        // Unlike the write in postHvacInstantStart, this call passes isReset = true and no
        // temperature.
        return preferenceHvacInstantUseCase.execute(isReset = true, vin = vin)
    }

    fun clear() {
        // Null hides the card; it is also the initial state.
        _longPollUiState.value = null
    }

    companion object
}
