/*
 * Turns the paged charge history from the use case into UI month-transaction items for the screen,
 * and separately reports a screen-view analytics event. getMonthTransactions must run before
 * monthTransactionsFlow is collected, because it is what replaces the initial empty flow with the
 * mapped, cached one.
 */
package com.pelderio.zepass.ui.feature.zepasstransactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import com.pelderio.zepass.ui.mapper.ChargePassTransactionMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ChargeHistoryUseCase2 as ChargeHistoryUseCase
import unnamed.MonthTransactionUI as MonthTransactions
import unnamed.ChargePassHistoryAnalytics as TrackScreenTransactionsUseCase

class ZePassTransactionsViewModel(
        private val trackScreenTransactionsUseCase: TrackScreenTransactionsUseCase,
        private val getChargeHistoryUseCase: ChargeHistoryUseCase,
        private val getRegionDefaultLanguage: CountryLocaleConfig,
        private val chargePassTransactionMapper: ChargePassTransactionMapper,
        private val wording: Map<String, String>) : ViewModel() {

    /**
     * Starts as an empty flow, so anything collected before getMonthTransactions runs emits no
     * pages.
     */
    private var monthTransactions: Flow<PagingData<MonthTransactions>> = emptyFlow()

    /**
     * The getter reads the field on each access, so a flow taken before the launched coroutine
     * assigns it stays the empty one.
     */
    val monthTransactionsFlow: Flow<PagingData<MonthTransactions>> get() = monthTransactions

    fun getMonthTransactions() {
        viewModelScope.launch {
            // Each page is mapped item by item with the same wording map and locale config, then
            // cached in viewModelScope so loaded pages are kept across recollection.
            monthTransactions = getChargeHistoryUseCase.execute().map { pagingChargeHistory ->
                pagingChargeHistory.map {
                    chargePassTransactionMapper.mapChargePassTransactionToUi(it, wording, getRegionDefaultLanguage)
                }
            }.cachedIn(viewModelScope)
        }
    }

    fun trackScreenTransactions() {
        trackScreenTransactionsUseCase.execute()
    }
}
