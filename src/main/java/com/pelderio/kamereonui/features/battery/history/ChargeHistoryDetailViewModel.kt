/*
 * Loads one month of charge history for the current vehicle and publishes it through three
 * independent LiveData streams: plain charge details, the V2G monthly report and the V2G session
 * list. Month selection lives entirely in helper. Each load reads the helper's current bounds when
 * it is called, so the screen must move the month with nextMonth or previousMonth before calling
 * getChargeDetail again. Each load runs in viewModelScope, first posts a pending state, then maps
 * the use case result into the UI state. Wording is fetched lazily and is also used to build the
 * fallback header models for the empty and failure cases.
 */
package com.pelderio.kamereonui.features.battery.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2
import kotlinx.coroutines.launch
import unnamed.ChargeHistoryAnalytics
import unnamed.ChargeDetailMonthNavigator as ChargeHistoryDetailHelper
import unnamed.ChargeHistoryDetailMapper
import unnamed.ChargeHistoryHeaderUiModel
import unnamed.ChargeHistoryHeaderWording
import unnamed.ChargeHistoryItem
import unnamed.ChargeHistoryLabelsMapper
import unnamed.ChargeHistoryNextMonthAnalytics
import unnamed.ChargeHistoryScreenTracker
import unnamed.ChargeHistoryTexts
import unnamed.ChargeHistoryUseCase
import unnamed.ChargeHistoryWording
import unnamed.ChargeReportsState
import unnamed.ChargeReportsUiModel
import unnamed.ChargeSummaryMapper
import unnamed.ContentData
import unnamed.CurrentVinReader
import unnamed.DateUtils4
import unnamed.Result4
import unnamed.V2GChargeHistoryReportsUseCase
import unnamed.V2GChargeHistorySessionsUseCase
import unnamed.V2GChargeSessionUiModel as V2gChargeSessionUiModel

class ChargeHistoryDetailViewModel(
    private val getCurrentVinUseCase: CurrentVinReader,
    private val getChargeHistoryDetailsUseCase: ChargeHistoryUseCase,
    private val getChargeHistoryWordingUseCase: ChargeHistoryTexts,
    private val getChargeHistoryHeaderWordingUseCase: ChargeHistoryLabelsMapper,
    private val getV2GChargeHistoryReportsUseCase: V2GChargeHistoryReportsUseCase,
    private val getV2GChargeHistorySessionsUseCase: V2GChargeHistorySessionsUseCase,
    private val helper: ChargeHistoryDetailHelper,
    private val chargeHistoryDetailMapper: ChargeHistoryDetailMapper,
    private val chargeHistoryHeaderUiMapper: ChargeSummaryMapper,
    private val trackChargeHistoryNextMonthUseCase: ChargeHistoryNextMonthAnalytics,
    private val trackChargeHistoryPreviousMonthUseCase: ChargeHistoryAnalytics,
    private val trackChargeHistoryScreenUseCase: ChargeHistoryScreenTracker
) : ViewModel() {

    companion object {
        /**
         * Shown in every numeric header field when the report request fails, and also used as the
         * message of the error posted when the session list is empty.
         */
        private const val EMPTY_VALUE = "--"
        /**
         * Shown in every numeric header field when the report request succeeds but returns no
         * report.
         */
        private const val DEFAULT_VALUE = "0"
    }

    /**
     * By lazy, so the wording use case runs at most once per view model, on first access from the
     * screen or from either fallback header builder.
     */
    val chargeHistoryWording: ChargeHistoryWording by lazy {
        getChargeHistoryWordingUseCase.execute()
    }

    val chargeHistoryHeaderWording: ChargeHistoryHeaderWording by lazy {
        getChargeHistoryHeaderWordingUseCase.execute()
    }

    /**
     * Each of the three states is written by its own coroutine, so the order in which they update
     * is not fixed.
     */
    private val _uiState = MutableLiveData<Result4>()

    private val _uiReportsState = MutableLiveData<ChargeReportsState>()

    private val _uiSessionsState = MutableLiveData<Result2<List<V2gChargeSessionUiModel>>>()

    val uiState: LiveData<Result4>
        get() = _uiState

    val uiReportsState: LiveData<ChargeReportsState>
        get() = _uiReportsState

    val uiSessionsState: LiveData<Result2<List<V2gChargeSessionUiModel>>>
        get() = _uiSessionsState

    /**
     * This has the same shape as defaultChargeHeaderUiModel but uses "--" placeholders. The month
     * is read from helper when this model is built, which happens after the request completes, and
     * is formatted with the "yyyy-MM" pattern.
     */
    private fun errorChargeHeaderUiModel() = ChargeReportsUiModel(
        totalHoursDuration = EMPTY_VALUE,
        totalMinutesDuration = chargeHistoryWording.genericHourUnit,
        totalChargeSessionNumber = EMPTY_VALUE,
        totalEnergyStocked = EMPTY_VALUE,
        totalFlexCoinsEarned = EMPTY_VALUE,
        totalFractionEarnedMoney = "",
        totalMoneyEarned = EMPTY_VALUE,
        moneyCurrency = chargeHistoryHeaderWording.moneyCurrency,
        yearMonth = DateUtils4.formatDateToMonthYear(
            yearAndMonth = helper.getCurrentChargeDetailMonthV2G(),
            format = "yyyy-MM"
        )
    )

    private fun getSimpleChargeDetails() {
        // The bounds are read before launching, so the request and the resulting ContentData both
        // use the same start and end.
        val (start, end) = getCurrentChargeDetailBounds()

        viewModelScope.launch {
            _uiState.value = Result4.Pending

            // A missing VIN is passed on as an empty string instead of stopping the request.
            val vin = getCurrentVinUseCase.execute().orEmpty()
            // Loading maps back to Pending, and Error becomes Failure without its exception.
            when (val result = getChargeHistoryDetailsUseCase.invoke(vin, start, end)) {
                is Result2.Loading -> _uiState.value = Result4.Pending
                is Result2.Success -> _uiState.value = result.data?.map {
                    // Each item's charge is mapped. If the data is null, the result is still
                    // Success, with an empty item list rather than a failure.
                    chargeHistoryDetailMapper.toUi(it.charge)
                }?.let { data ->
                    Result4.Success(
                        data = ContentData(
                            start = start,
                            end = end,
                            items = data
                        )
                    )
                } ?: Result4.Success(
                    data = ContentData(
                        start = start,
                        end = end,
                        items = emptyList()
                    )
                )
                is Result2.Error -> _uiState.value = Result4.Failure
            }
        }
    }

    private fun getV2GChargeHistorySessions() {
        // V2G requests use the helper's separate V2G bounds, not getCurrentChargeDetailBounds.
        val (start, end) = helper.getCurrentChargeDetailBoundsV2G()
        viewModelScope.launch {
            _uiSessionsState.value = Result2.Loading

            val vin = getCurrentVinUseCase.execute().orEmpty()
            val sessions = getV2GChargeHistorySessionsUseCase.invoke(vin, start, end)

            when (sessions) {
                is Result2.Loading -> _uiSessionsState.value = Result2.Loading
                // An empty or missing session list is reported as an error
                is Result2.Success -> _uiSessionsState.value = if (!sessions.data.isNullOrEmpty()) {
                    sessions.data?.map { chargeHistoryDetailMapper.toV2GSessionsUiModel(it) }?.let {
                        Result2.Success(data = it)
                    }
                } else {
                    // An observer can tell this case apart from an upstream error only by the "--"
                    // exception message.
                    Result2.Error(Exception(EMPTY_VALUE))
                }
                is Result2.Error -> _uiSessionsState.value = Result2.Error(sessions.exception)
            }
        }
    }

    private fun getV2GChargeReports() {
        val (start, end) = helper.getCurrentChargeDetailBoundsV2G()
        // The month is captured before launching and passed to the mapper together with the first
        // report.
        val date = helper.getCurrentChargeDetailMonthV2G()
        viewModelScope.launch {
            _uiReportsState.value = ChargeReportsState.Loading

            val vin = getCurrentVinUseCase.execute().orEmpty()
            val reports = getV2GChargeHistoryReportsUseCase.invoke(vin, start, end)

            when (reports) {
                is Result2.Loading -> _uiReportsState.value = ChargeReportsState.Loading
                // Only the first report is shown; no report falls back to zeroed values
                is Result2.Success -> _uiReportsState.value = if (!reports.data.isNullOrEmpty()) {
                    ChargeReportsState.Success(
                        data = chargeHistoryDetailMapper.toUiModel(reports.data?.first(), date)
                    )
                } else {
                    ChargeReportsState.Default(
                        data = defaultChargeHeaderUiModel()
                    )
                }
                is Result2.Error -> {
                    // Even on failure, the state carries a displayable header filled with "--".
                    _uiReportsState.value = ChargeReportsState.Error(
                        data = errorChargeHeaderUiModel()
                    )
                }
            }
        }
    }

    /**
     * This is public so the screen can show a zeroed header itself. For example, every count,
     * energy and money field is "0", the fraction is empty, and the month comes from the helper's
     * V2G month.
     */
    fun defaultChargeHeaderUiModel(): ChargeReportsUiModel = ChargeReportsUiModel(
        totalHoursDuration = DEFAULT_VALUE,
        totalMinutesDuration = chargeHistoryWording.genericHourUnit,
        totalChargeSessionNumber = DEFAULT_VALUE,
        totalEnergyStocked = DEFAULT_VALUE,
        totalFlexCoinsEarned = DEFAULT_VALUE,
        totalFractionEarnedMoney = "",
        totalMoneyEarned = DEFAULT_VALUE,
        moneyCurrency = chargeHistoryHeaderWording.moneyCurrency,
        yearMonth = DateUtils4.formatDateToMonthYear(
            yearAndMonth = helper.getCurrentChargeDetailMonthV2G(),
            format = "yyyy-MM"
        )
    )

    /**
     * The plain details are always requested. With V2G enabled, the report and session requests
     * are launched as separate coroutines, so the three results can arrive in any order.
     */
    fun getChargeDetail(isDisplayingV2gHistory: Boolean) {
        getSimpleChargeDetails()
        if (isDisplayingV2gHistory) {
            getV2GChargeReports()
            getV2GChargeHistorySessions()
        }
    }

    /**
     * These bounds are for the plain history. The V2G loads use getCurrentChargeDetailBoundsV2G
     * instead.
     */
    fun getCurrentChargeDetailBounds(): Pair<String, String> =
        helper.getCurrentChargeDetailBounds()
    fun hasNextItem(): Boolean = helper.hasNextItem()
    fun hasPreviousItem(): Boolean = helper.hasPreviousItem()

    /**
     * These only move the helper's month. Nothing is reloaded until getChargeDetail is called
     * again.
     */
    fun nextMonth() = helper.next()
    fun previousMonth() = helper.previous()

    /**
     * The header is built from the items passed in by the caller and the helper's plain (non-V2G)
     * current month.
     */
    fun toChargeHistoryHeaderUiModel(chargeHistoryItems: List<ChargeHistoryItem>): ChargeHistoryHeaderUiModel =
        chargeHistoryHeaderUiMapper.toUi(chargeHistoryItems, helper.getCurrentChargeDetailMonth())

    /**
     * The tracking calls only report analytics events and do not change the month or any state.
     */
    fun trackChargeHistoryNextMonth() =
        trackChargeHistoryNextMonthUseCase.execute()

    fun trackChargeHistoryPreviousMonth() =
        trackChargeHistoryPreviousMonthUseCase.execute()

    fun trackChargeHistoryScreen() =
        trackChargeHistoryScreenUseCase.execute()
}
