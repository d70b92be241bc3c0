/*
 * Backs the maintenance calendar screen by loading, for a VIN, the upcoming maintenance items, the
 * favorite dealer and the customer appointment state, and publishing each as a Resource through
 * LiveData that the screen observes. Wording, display flags and some tracking calls come from use
 * cases that run at most once, on first access, through lazy fields. getUpcomingBlockMaintenance
 * gathers the dealer id and the car mileage, then calls the maintenance use case. A non-empty
 * result goes to handelUpcomingBlockMaintenanceResult, which maps and sorts it, and then to
 * filterList, which groups it into a mixed list of headers and cards. Each load first publishes a
 * loading state and then a success or an error; the maintenance and session results are wrapped in
 * Event.
 */
package com.pelderio.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase
import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import com.pelderio.maintenance.mapper.CCCUiMapper
import com.pelderio.maintenance.mapper.UpcomingBlockMaintenanceUiMapper
import com.pelderio.maintenance.model.MaintenanceTileIcon
import com.pelderio.maintenancerepo.maintenances.domain.model.MaintenanceTileType
import com.pelderio.maintenancerepo.maintenances.domain.usecase.GetUpcomingBlockMaintenanceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.CurrentVinReader as CurrentVinUseCase
import unnamed.CustomerSessionUseCase
import unnamed.DealerUiMapper
import unnamed.Event
import unnamed.CccCardWordingFactory as GetCustomerComChanelCardWordingUseCase
import unnamed.DealerBlockTextsUseCase as GetFavoriteDealerBlockWordingUseCase
import unnamed.GetRemoteConfigBooleanUseCase
import unnamed.MaintenanceCardTexts as GetUpcomingBlockMaintenancePriceWordingUseCase
import unnamed.MaintenanceTextsBuilder as GetUpcomingBlockMaintenanceWordingUseCase
import unnamed.MaintenancePricesFlag as MaintenanceBlockCalendarDisplayPricesUseCase
import unnamed.MaintenanceBlockDisplayUseCase
import unnamed.MaintenanceCalendarMenuToggle
import unnamed.MaintenanceBlockUseCase as MaintenanceDealerBlockVisibilityUseCase
import unnamed.MaintenanceFavoriteDealerUiMapper
import unnamed.MaintenanceHeaders
import unnamed.MaintenanceHistoryMenuCheck as MaintenanceHistoryMenuVisibilityUseCase
import unnamed.MaintenanceTileLabels as MaintenanceTileWordingUseCase
import unnamed.FavoriteDealerAnalytics as TrackAddFavDealerUseCase
import unnamed.MaintenanceTrackingUseCase as TrackCCCUseCase
import unnamed.MaintenanceCalendarTracker as TrackMaintenanceCalendarClickUseCase
import unnamed.TrackModifyFavDealerUseCase
import unnamed.TrackMoreDetailsFavDealerUseCase
import unnamed.UpcomingBlockMaintenance
import unnamed.UpcomingBlockMaintenancePriceWording
import unnamed.UpcomingBlockMaintenanceUi
import unnamed.UpcomingBlockMaintenanceWording
import unnamed.formatDate
import unnamed.toDate

/**
 * No use case or mapper is invoked during construction: every property initializer either builds a
 * lazy holder or a MutableLiveData, and all other calls happen inside methods or getters.
 */
class MaintenanceCalendarViewModel(
    private val getUpcomingMaintenanceUseCase: GetUpcomingBlockMaintenanceUseCase,
    private val getFavoriteDealerForCurrentCarOrFirstFound: GetFavoriteDealerForCurrentCarOrFirstFound,
    private val getCarDomainFromVinUseCase: GetCarDomainFromVinUseCase,
    private val getMaintenanceBlockDisplayUseCase: MaintenanceBlockDisplayUseCase,
    private val getCalendarMenuDisplayUseCase: MaintenanceCalendarMenuToggle,
    private val getUpcomingBlockMaintenanceWordingUseCase: GetUpcomingBlockMaintenanceWordingUseCase,
    private val getUpcomingBlockMaintenancePriceWordingUseCase: GetUpcomingBlockMaintenancePriceWordingUseCase,
    private val getFavoriteDealerBlockWordingUseCase: GetFavoriteDealerBlockWordingUseCase,
    private val getCustomerSessionUseCase: CustomerSessionUseCase,
    private val getMaintenanceTileWordingUseCase: MaintenanceTileWordingUseCase,
    private val customerComChannelUiMapper: CCCUiMapper,
    private val getDealerBlockVisibilityUseCase: MaintenanceDealerBlockVisibilityUseCase,
    private val dealerUiMapper: DealerUiMapper,
    private val maintenanceFavoriteDealerUiMapper: MaintenanceFavoriteDealerUiMapper,
    private val customerComChanelCardWordingUseCase: GetCustomerComChanelCardWordingUseCase,
    private val upcomingBlockMaintenanceUiMapper: UpcomingBlockMaintenanceUiMapper,
    private val trackCCCUseCase: TrackCCCUseCase,
    private val trackMaintenanceCalendarClickUseCase: TrackMaintenanceCalendarClickUseCase,
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
    private val trackAddFavDealerUseCase: TrackAddFavDealerUseCase,
    private val trackModifyFavDealerUseCase: TrackModifyFavDealerUseCase,
    private val trackMoreDetailsFavDealerUseCase: TrackMoreDetailsFavDealerUseCase,
    private val maintenanceBlockCalendarDisplayPricesUseCase: MaintenanceBlockCalendarDisplayPricesUseCase,
    private val getMaintenanceHistoryMenuVisibilityUseCase: MaintenanceHistoryMenuVisibilityUseCase,
    private val getCurrentVinUseCase: CurrentVinUseCase
) : ViewModel() {

    // Each lazy runs its use case only on the first read of the matching getter below and caches
    // the value for the ViewModel's lifetime, so later changes in the underlying source are not
    // picked up by this instance.
    private val upcomingBlockMaintenanceWordingLazy = lazy { getUpcomingBlockMaintenanceWordingUseCase.execute() }
    private val upcomingBlockMaintenancePricesWordingLazy = lazy { getUpcomingBlockMaintenancePriceWordingUseCase.execute() }
    private val maintenanceBlockPricesDisplayLazy = lazy { maintenanceBlockCalendarDisplayPricesUseCase.execute() }
    private val displayUpcomingBlockMaintenanceLazy = lazy { getMaintenanceBlockDisplayUseCase.execute() }
    private val shouldDisplayFavoriteDealerBlockLazy = lazy { getDealerBlockVisibilityUseCase.execute() }
    // The mapper runs inside the same lazy as the wording use case, so both run once, together, on
    // the first read of favoriteDealerMaintenanceWording.
    private val favoriteDealerMaintenanceWordingLazy =
        lazy { maintenanceFavoriteDealerUiMapper.toUiModel(getFavoriteDealerBlockWordingUseCase.execute()) }
    // Reading trackModifyFavoriteDealer or trackMoreDetailsFavoriteDealer runs its tracking use
    // case only on the first read; later reads return the cached result without running it again.
    private val trackModifyFavoriteDealerLazy = lazy { trackModifyFavDealerUseCase.execute() }
    private val trackMoreDetailsFavoriteDealerLazy = lazy { trackMoreDetailsFavDealerUseCase.execute() }
    private val displayCalendarUpcomingMaintenanceLazy = lazy { getCalendarMenuDisplayUseCase.execute() }
    private val customerComChanelCardWordingLazy = lazy { customerComChanelCardWordingUseCase.execute() }
    private val currentVinLazy = lazy { getCurrentVinUseCase.execute() }

    // The element type is Any because filterList mixes header objects from MaintenanceHeaders with
    // UpcomingBlockMaintenanceUi cards in one list.
    private val upcomingBlockMaintenancesMutableData = MutableLiveData<Event<Resource<ArrayList<Any>>>>()
    private val upcomingBlockMaintenancesLiveData: LiveData<Event<Resource<ArrayList<Any>>>> =
        upcomingBlockMaintenancesMutableData
    private val customerSessionMutableData =
        MutableLiveData<Event<Resource<MaintenanceAppointmentState>>>()
    val customerSessionLiveData: LiveData<Event<Resource<MaintenanceAppointmentState>>> =
        customerSessionMutableData
    private val shouldDisplayMaintenanceHistoryMenuLazy =
        lazy { getMaintenanceHistoryMenuVisibilityUseCase.execute() }

    val upcomingBlockMaintenanceWording: UpcomingBlockMaintenanceWording get() {
        return upcomingBlockMaintenanceWordingLazy.value
    }

    val upcomingBlockMaintenancePricesWording: UpcomingBlockMaintenancePriceWording get() {
        return upcomingBlockMaintenancePricesWordingLazy.value
    }

    // filterList calls this once per item, but the lazy holder means the prices flag use case
    // itself executes only once.
    fun getMaintenanceBlockPricesDisplay(): Boolean {
        return maintenanceBlockPricesDisplayLazy.value
    }

    val displayUpcomingBlockMaintenance get() = displayUpcomingBlockMaintenanceLazy.value
    val shouldDisplayFavoriteDealerBlockMaintenance get() =
        shouldDisplayFavoriteDealerBlockLazy.value

    val favoriteDealerMaintenanceWording get() = favoriteDealerMaintenanceWordingLazy.value
    val trackModifyFavoriteDealer get() = trackModifyFavoriteDealerLazy.value
    val trackMoreDetailsFavoriteDealer get() = trackMoreDetailsFavoriteDealerLazy.value
    val displayCalendarUpcomingMaintenance get() = displayCalendarUpcomingMaintenanceLazy.value
    val customerComChanelCardWording get() = customerComChanelCardWordingLazy.value
    val currentVin get() = currentVinLazy.value

    // The model is nullable: success(null) means no favorite or fallback dealer was returned,
    // which is distinct from an error.
    private val dealerMutableLiveData = MutableLiveData<Resource<DealerUiModelMap?>>()
    val dealerLiveData: LiveData<Resource<DealerUiModelMap?>>
        get() = dealerMutableLiveData
    val upcomingBlockMaintenances: LiveData<Event<Resource<ArrayList<Any>>>> get() {
        return upcomingBlockMaintenancesLiveData
    }

    val shouldDisplayMaintenanceHistoryMenu get() =
        shouldDisplayMaintenanceHistoryMenuLazy.value

    // Sets value directly rather than through postValue, which works because it runs in
    // viewModelScope.launch without a dispatcher switch, so on the main thread. Items are sorted
    // by the date formatted as a "yyyy-M" string, with null dates first. filterList sorts again
    // within each group using a stable sort, so this ordering only decides ties between equal keys
    // there.
    private suspend fun handelUpcomingBlockMaintenanceResult(list: List<UpcomingBlockMaintenance>) {
        val upcomingBlockMaintenanceUis: List<UpcomingBlockMaintenanceUi> = list.map {
            upcomingBlockMaintenanceUiMapper.upcomingBlockMaintenanceToUi(it)
        }.sortedBy { currentItem ->
            currentItem.date?.formatDate("yyyy-M")
        }
        upcomingBlockMaintenancesMutableData.value =
            Event(Resource.success(filterList(upcomingBlockMaintenanceUis)))
    }


    // The loading state is set with value, so this must be called on the main thread. The lookup
    // then runs on Dispatchers.IO, which is why the results use postValue. When execute returns
    // null, the mapper is skipped and success(null) is published. Any exception is published as an
    // error instead of being thrown.
    fun fetchFavoriteDealer(is24hFormat: Boolean) {
        dealerMutableLiveData.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dealer = getFavoriteDealerForCurrentCarOrFirstFound.execute()?.let {
                    dealerUiMapper.toUiModel(is24hFormat, it)
                }
                dealerMutableLiveData.postValue(Resource.success(dealer))
            } catch (exception: Exception) {
                dealerMutableLiveData.postValue(Resource.error(exception))
            }
        }
    }

    // Builds the screen list from three groups. Example: criticalities [2, 0, 3] give [ASAP
    // header, item 0, ToPlan header, item 2], and the criticality 3 item is dropped because
    // another group is present. Criticalities [3, 3] give only the earliest criticality 3 item,
    // with no header.
    fun filterList(originalList: List<UpcomingBlockMaintenanceUi>): ArrayList<Any> {
        val finalList: ArrayList<Any> = arrayListOf()
        val asapList: MutableList<UpcomingBlockMaintenanceUi> = mutableListOf()
        val toPlanList: MutableList<UpcomingBlockMaintenanceUi> = mutableListOf()
        val otherList: MutableList<UpcomingBlockMaintenanceUi> = mutableListOf()

        // Criticality 0 or 1 goes to ASAP, 2 to ToPlan and 3 to other; any other value matches no
        // branch and the item is dropped.
        originalList.forEach { item ->
            when (item.criticality) {
                in 0..1 -> {
                    // showPrice is set on the caller's item objects themselves, and only when the
                    // prices flag is on and fixedPrices exists. Items with criticality 3 never get
                    // a price shown.
                    if (getMaintenanceBlockPricesDisplay() && item.fixedPrices != null) {
                        item.showPrice = true
                    }
                    asapList.add(item)
                }
                2 -> {
                    if (getMaintenanceBlockPricesDisplay() && item.fixedPrices != null) {
                        item.showPrice = true
                    }
                    toPlanList.add(item)
                }
                3 -> otherList.add(item)
            }
        }

        // Add sorted ASAP list with header and cards
        if (asapList.isNotEmpty()) {
            // Add header
            finalList.add(
                MaintenanceHeaders.getASAPHeader(
                    upcomingBlockMaintenanceWording.cardTagASAP
                )
            )
            // Sort asapList by month and year, then add to finalList
            val sortedAsapList = asapList.sortedBy {
                // sortedBy is stable and places items whose key is null before all others.
                it.date?.toDate("LLLL yyyy")
            }
            finalList.addAll(sortedAsapList)
        }

        // Add sorted ToPlan list with header and cards
        if (toPlanList.isNotEmpty()) {
            // Add header
            finalList.add(
                MaintenanceHeaders.getToPlanHeader(
                    upcomingBlockMaintenanceWording.cardTagToPlan
                )
            )
            // Sort toPlanList by month and year, then add to finalList
            val sortedToPlanList = toPlanList.sortedBy {
                it.date?.toDate(
                    "LLLL yyyy"
                )
            }
            finalList.addAll(sortedToPlanList)
        }
        // checking if there is an "other" priority maintenance, that the user ony sees the first other priority one
        if (asapList.isEmpty() && toPlanList.isEmpty()) {
            if (otherList.isNotEmpty()) {
                val sortedOtherList = otherList.sortedBy {
                    it.date?.toDate(
                        "LLLL yyyy"
                    )
                }
                // first() throws on an empty list, so the isNotEmpty check above is required.
                finalList.add(sortedOtherList.first())
            }
        }
        return finalList
    }

    // The appointment lookup only runs when the remote config flag is true. When the flag is
    // false, an error with its own message is posted instead. Loading is posted with postValue, so
    // this may be called from any thread.
    fun getCustomerSession(vin: String) {
        customerSessionMutableData.postValue(Event(Resource.loading()))
        viewModelScope.launch {
            // retrieving CCC card display parameter
            if (getRemoteConfigBooleanUseCase.execute(CCC_DISPLAY_APPOINTMENTS)) {
                try {
                    // firstOrNull collects only the first emission and then stops. If the flow
                    // completes without emitting, it yields null, and that null is passed to the
                    // mapper.
                    val customerSessionList = getCustomerSessionUseCase(vin).firstOrNull()
                    customerSessionMutableData.postValue(
                        Event(
                            Resource.success(
                                customerComChannelUiMapper.toMaintenanceAppointmentState(
                                    customerSessionList
                                )
                            )
                        )
                    )
                } catch (e: Exception) {
                    // The caught exception is discarded and replaced by a fixed
                    // IllegalArgumentException, so the original cause does not reach observers.
                    customerSessionMutableData.postValue(
                        Event(
                            Resource.error(
                                IllegalArgumentException("Failed fetching CCC appointments")
                            )
                        )
                    )
                }
            } else {
                customerSessionMutableData.postValue(
                    Event(
                        Resource.error(
                            IllegalArgumentException("CCC appointments Card Not displayed")
                        )
                    )
                )
            }
        }
    }

    // Publishes loading, then one of three outcomes: a grouped list, an "Empty Maintenance" error,
    // or a "Failed to fetch Maintenance" error.
    fun getUpcomingBlockMaintenance(
        vin: String
    ) {
        upcomingBlockMaintenancesMutableData.postValue(Event(Resource.loading()))
        viewModelScope.launch {
            try {
                // A failure in the dealer lookup is swallowed here, so maintenance is still
                // requested with a null dealer id.
                val favoriteDealerId = try {
                    getFavoriteDealerForCurrentCarOrFirstFound.execute()?.dealerId
                } catch (exception: Exception) {
                    null
                }
                val carInfo = getCarDomainFromVinUseCase(vin)
                // staticMileage is text: "12000" becomes 12000, while a non-numeric value or a
                // missing car becomes null.
                val mileage = carInfo?.staticMileage?.toLongOrNull()
                val mileageUnit = carInfo?.mileageUnit?.value
                val res = getUpcomingMaintenanceUseCase.execute(
                    vin,
                    mileage,
                    mileageUnit,
                    favoriteDealerId,
                    true,
                    "Custom"
                )
                // onSuccess is inline, so the suspend handler can be called inside its lambda. An
                // empty list is reported as an error instead of as an empty success.
                res.onSuccess {
                    if (it.isNotEmpty()) {
                        handelUpcomingBlockMaintenanceResult(it)
                    } else {
                        upcomingBlockMaintenancesMutableData.postValue(
                            Event(Resource.error("Empty Maintenance"))
                        )
                    }
                }
                // A Result holds either a value or an exception, so at most one of this branch and
                // the onSuccess branch above publishes anything.
                if (res.exceptionOrNull() != null) {
                    upcomingBlockMaintenancesMutableData.value =
                        Event(Resource.error("Failed to fetch Maintenance"))
                }
            } catch (e: Exception) {
                // Catches exceptions raised outside the Result, for example from
                // getCarDomainFromVinUseCase or while mapping and grouping the items.
                upcomingBlockMaintenancesMutableData.value =
                    Event(Resource.error("Failed to fetch Maintenance"))
            }
        }
    }

    // The when is an expression, so it must cover every MaintenanceTileType entry; adding an entry
    // to that enum requires adding a branch here.
    fun initMaintenanceTiles(tileType: MaintenanceTileType): Pair<Int, String> {
        val title: String = getMaintenanceTileWordingUseCase.execute(tileType)
        return when (tileType) {
            MaintenanceTileType.HISTORY -> Pair(MaintenanceTileIcon.HISTORY.iconRes, title)
            MaintenanceTileType.CALENDAR -> Pair(MaintenanceTileIcon.CALENDAR.iconRes, title)
        }
    }
    // Unlike the lazy tracking getters, these three methods run their tracking use case on every
    // call.
    fun trackAddFavoriteDealer() {
        trackAddFavDealerUseCase.execute()
    }

    fun trackCCC() {
        trackCCCUseCase.execute()
    }

    fun trackMaintenanceCalendarClick() {
        trackMaintenanceCalendarClickUseCase.execute()
    }

    companion object {
        /**
         * Key of the remote config boolean that getCustomerSession checks before loading
         * appointments.
         */
        private const val CCC_DISPLAY_APPOINTMENTS = "CCC_display_appointments"
    }
}
