/*
 * Loads the upcoming maintenance blocks for a VIN and exposes them to the UI as loading, success
 * or error through one LiveData. getUpcomingMaintenance posts loading first. In a coroutine it
 * then looks up a favourite dealer and the car's mileage, runs the maintenance query, maps each
 * block to a UI model and sorts the list by month. Wording, the price-display flag and the current
 * VIN come from the injected readers. A failed or empty query is reported with the calendar
 * failure wording.
 */
package com.pelderio.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase
import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound
import com.pelderio.core.facade.Resource
import com.pelderio.maintenance.mapper.UpcomingBlockMaintenanceUiMapper
import com.pelderio.maintenancerepo.maintenances.domain.usecase.GetUpcomingBlockMaintenanceUseCase
import kotlinx.coroutines.launch
import unnamed.CurrentVinReader
import unnamed.Event
import unnamed.MaintenanceCalendarErrorWording
import unnamed.MaintenanceCalendarPopupMapper
import unnamed.MaintenanceCardMapper
import unnamed.MaintenanceCardTexts
import unnamed.MaintenanceErrorBannerMapper
import unnamed.MaintenanceInfoWording
import unnamed.MaintenancePricesFlag
import unnamed.MaintenanceScheduleWording
import unnamed.TrackMaintenanceCalendarUseCase
import unnamed.UpcomingBlockMaintenance
import unnamed.UpcomingBlockMaintenancePriceWording
import unnamed.UpcomingBlockMaintenanceUi
import unnamed.toDate

class CalendarUpcomingMaintenanceViewModel(
    private val getUpcomingMaintenanceUseCase: GetUpcomingBlockMaintenanceUseCase,
    private val getFavoriteDealerForCurrentCarOrFirstFound: GetFavoriteDealerForCurrentCarOrFirstFound,
    private val getCarDomainFromVinUseCase: GetCarDomainFromVinUseCase,
    private val getUpcomingBlockMaintenancePriceWordingUseCase: MaintenanceCardTexts,
    private val getUpcomingBlockMaintenanceWordingUseCase: MaintenanceCardMapper,
    private val getMaintenanceCalendarInfoWordingUseCase: MaintenanceCalendarPopupMapper,
    private val getCalendarWordingErrorUseCase: MaintenanceErrorBannerMapper,
    private val upcomingBlockMaintenanceUiMapper: UpcomingBlockMaintenanceUiMapper,
    private val getMaintenanceBlockCalendarDisplayPricesUseCase: MaintenancePricesFlag,
    private val trackMaintenanceCalendarFindOutMoreUseCase: TrackMaintenanceCalendarUseCase,
    private val getCurrentVinUseCase: CurrentVinReader
) : ViewModel() {

    /**
     * Each lazy property calls its reader at most once, on first access, and keeps that value for
     * the ViewModel's lifetime.
     */
    val calendarUpcomingMaintenancePricesWording: UpcomingBlockMaintenancePriceWording by lazy { getUpcomingBlockMaintenancePriceWordingUseCase.execute() }
    val upcomingBlockMaintenanceWording: MaintenanceScheduleWording by lazy { getUpcomingBlockMaintenanceWordingUseCase.execute() }
    val maintenanceCalendarInfoWording: MaintenanceInfoWording by lazy { getMaintenanceCalendarInfoWordingUseCase.execute() }
    val displayPricesMaintenanceCalendar: Boolean by lazy { getMaintenanceBlockCalendarDisplayPricesUseCase.execute() }
    val calendarWordingError: MaintenanceCalendarErrorWording by lazy { getCalendarWordingErrorUseCase.execute() }
    /**
     * A null VIN from the reader becomes an empty string.
     */
    val currentVin: String by lazy { getCurrentVinUseCase.execute().orEmpty() }

    /**
     * Updated both with postValue and by direct assignment inside viewModelScope, which runs on
     * the main dispatcher by default.
     */
    private val upcomingMaintenancesMutable = MutableLiveData<Event<Resource<List<UpcomingBlockMaintenanceUi>>>>()
    val upcomingMaintenances: LiveData<Event<Resource<List<UpcomingBlockMaintenanceUi>>>>
        get() = upcomingMaintenancesMutable

    /**
     * Maps every block to its UI model and sorts the list by month before publishing success; it
     * is only reached with a non-empty list.
     */
    private fun handelUpcomingBlockMaintenanceResult(result: List<UpcomingBlockMaintenance>) {
        val upcomingMaintenancesUi = result.map { upcomingBlockMaintenanceUiMapper.upcomingBlockMaintenanceToUi(it) }.sortedWith(
            DateComparator()
        )
        upcomingMaintenancesMutable.value = Event(Resource.success(upcomingMaintenancesUi))
    }

    fun getUpcomingMaintenance(vin: String) {
        // Loading is posted right away, before any lookup starts.
        upcomingMaintenancesMutable.postValue(Event(Resource.loading()))
        viewModelScope.launch {
            // A failing dealer lookup is swallowed, so the query still runs, with a null dealer
            // id.
            val favoriteDealerId = try {
                getFavoriteDealerForCurrentCarOrFirstFound.execute()?.dealerId
            } catch (e: Exception) {
                null
            }

            try {
                val carDomain = getCarDomainFromVinUseCase(vin)
                // Mileage text that is not a plain number, such as "12,500", gives null rather
                // than throwing; "12500" gives 12500.
                val mileage = carDomain?.staticMileage?.toLongOrNull()
                val mileageUnit = carDomain?.mileageUnit?.value

                val eitherUpcomingBlockMaintenance = getUpcomingMaintenanceUseCase.execute(
                    vin,
                    mileage,
                    mileageUnit,
                    favoriteDealerId,
                    true,
                    "Custom"
                )
                // A successful but empty result is treated like a failure and shown with the same
                // failure wording.
                if(eitherUpcomingBlockMaintenance.isSuccess) {
                    val upcomingMaintenance = eitherUpcomingBlockMaintenance.getOrThrow()
                    if (upcomingMaintenance.isNotEmpty()) {
                        handelUpcomingBlockMaintenanceResult(upcomingMaintenance)
                    } else {
                        upcomingMaintenancesMutable.postValue(
                            Event(Resource.error(calendarWordingError.maintenanceCalendarFailure))
                        )
                    }
                }
                // Handles the failure case of the result; on success exceptionOrNull is null, so
                // no second update happens.
                if (eitherUpcomingBlockMaintenance.exceptionOrNull() != null) {
                    upcomingMaintenancesMutable.value = Event(Resource.error(calendarWordingError.maintenanceCalendarFailure))
                }
            } catch (e: Exception) {
                // Any exception from the car lookup, the query or the mapping also ends in the
                // failure state.
                upcomingMaintenancesMutable.value = Event(Resource.error(calendarWordingError.maintenanceCalendarFailure))
            }
        }
    }

    fun trackFindOutMoreEvent() {
        trackMaintenanceCalendarFindOutMoreUseCase.execute()
    }

    /**
     * Compares the results of toDate with the pattern "LLLL yyyy", a month name and a year.
     * compareValues puts null before any date, so entries whose date or parsed value is null come
     * first.
     */
    class DateComparator : Comparator<UpcomingBlockMaintenanceUi> {
        override fun compare(a: UpcomingBlockMaintenanceUi, b: UpcomingBlockMaintenanceUi): Int {
            val dateA = a.date?.toDate("LLLL yyyy")
            val dateB = b.date?.toDate("LLLL yyyy")
            return compareValues(dateA, dateB)
        }
    }
}
