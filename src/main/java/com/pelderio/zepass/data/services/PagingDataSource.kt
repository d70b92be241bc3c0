/*
 * Supplies charge history to the Paging library as pages of MonthlyTransactions, moving back in
 * time. Each load picks a DateRange, fetches it once from ZePassNetworkService, maps it with
 * ChargeHistoryMapper and returns that same range as the next key, so the following load derives
 * its range from that start date. Only older pages are loaded, and prevKey is always null.
 */
package com.pelderio.zepass.data.services

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.Calendar
import kotlinx.coroutines.flow.first
import unnamed.ChargeHistoryMapper
import unnamed.DateRange
import unnamed.DateUtils
import unnamed.MonthlyTransactions

class PagingDataSource(
    val zePassNetworkService: ZePassNetworkService,
) : PagingSource<DateRange, MonthlyTransactions>() {
    override suspend fun load(params: LoadParams<DateRange>): LoadResult<DateRange, MonthlyTransactions> {
        val now = DateUtils.dateToString(
            date = Calendar.getInstance().time,
            pattern = "yyyy-MM-dd"
        )
        // This is worked out again from today's date on every load. Paging ends when a page's
        // start date equals this value, so the key steps below must land on it exactly.
        val initialParams = DateUtils.getPreviousYearsAndInitMonth(now, -3)
        // A null key means the first load, which ends today. Otherwise the new range is derived
        // from the previous page's start date, so the ranges follow one another.
        val pagingParams = params.key?.let {
            DateRange(
                startDate = DateUtils.getPreviousYearsAndInitMonth(it.startDate, -1),
                endDate = DateUtils.getPreviousMonthWithLastDay(it.startDate)
            )
        } ?: kotlin.run {
            DateRange(
                startDate = DateUtils.getPreviousYearsAndInitMonth(now, -1),
                endDate = now
            )
        }
        return try {
            val result = zePassNetworkService.getChargeHistory(
                fromDate = pagingParams.startDate,
                untilDate = pagingParams.endDate
            ).first()
            val mappedResult = ChargeHistoryMapper.toZePassTransactions(result)
            LoadResult.Page(
                data = mappedResult ?: listOf(),
                prevKey = null,
                // Paging stops once the oldest allowed start date is reached
                nextKey = if (pagingParams.startDate == initialParams) {
                    null
                } else {
                    pagingParams
                },
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

    /**
     * Returning null makes a refresh start again from a null key, which is the range that ends
     * today.
     */
    override fun getRefreshKey(state: PagingState<DateRange, MonthlyTransactions>): DateRange? {
        return null
    }
}
