/*
 * Loads order groups off the main thread, turns each group into order UI models with a timeline,
 * and publishes the result through LiveData in two shapes: a list split into pending and completed
 * sections, and a single order picked by id. retrieveOrders posts loading, then success or a
 * converted error, into one source LiveData. ordersLiveData maps that source into sections. A
 * mediator joins the same source with the requested id and emits only once both have a value, so
 * retrieveOrders and retrieveOrderById may be called in either order.
 */
package com.pelderio.trackorder.ui.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.ui.model.trackorder.OrderUiModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsEventTracker
import unnamed.ErrorConverter
import unnamed.Event
import unnamed.MyDocumentsConfigLoader
import unnamed.OrderGroupsUseCase
import unnamed.OrderHistoryWording
import unnamed.OrderWording
import unnamed.ProfileOrderCategoryHeader
import unnamed.ProfileOrderEmptyCategory
import unnamed.ProfileOrderItem
import unnamed.ProfileOrderWording
import unnamed.TimelineMyDocumentsDomain
import unnamed.TrackOrderHistoryWordingUiModel
import unnamed.TrackOrderTimelineBuilder
import unnamed.TrackOrderWording
import unnamed.TrackOrderWordingProvider
import unnamed.ViewTypedItem
import unnamed.toOrderUiModel
import unnamed.toTrackOrderWordingUiModel

class ProfileOrderViewModel(
    private val retrieveOrderGroupsUseCase: OrderGroupsUseCase,
    private val timelineMyDocumentsUseCase: MyDocumentsConfigLoader,
    private val trackMyDocumentsCtaClickedUseCase: AnalyticsEventTracker,
    private val getTrackOrderHistoryTitleToolbarUseCase: OrderHistoryWording,
    private val orderDataGenericErrorConverter: ErrorConverter<List<OrderUiModel>>,
    private val getProfileOrderWordingUseCase: TrackOrderWording,
    private val getOrderWordingUseCase: TrackOrderWordingProvider,
    private val convertTrackingHistoryToTimelineUseCase: TrackOrderTimelineBuilder,
) : ViewModel() {
    /**
     * Built on first read and reused afterwards. retrieveOrders also reads profileOrderWording
     * inside its IO block, so the first read may happen on a background thread.
     */
    val orderWording: OrderWording by lazy {
        getOrderWordingUseCase.execute()
    }

    val profileOrderWording: ProfileOrderWording by lazy {
        getProfileOrderWordingUseCase.execute()
    }
    private val orderResourceLiveData = MutableLiveData<Resource<List<OrderUiModel>>>()
    /**
     * Runs each time the source resource changes. A success with null data becomes an empty list,
     * and decorateOrders turns that into no items at all, not even section headers.
     */
    val ordersLiveData: LiveData<Event<Resource<List<ViewTypedItem>>>> =
        orderResourceLiveData.map { orderResource ->
            val profileOrderResource = when (orderResource.status) {
                Status.SUCCESS -> Resource.success(
                    decorateOrders(
                        orderResource.data?.map { ProfileOrderItem(it) } ?: emptyList()
                    )
                )
                // If the error has no throwable, a NullPointerException is put in its place, so
                // observers always receive one.
                Status.ERROR -> Resource.error(
                    orderResource.throwable ?: NullPointerException("Something went wrong")
                )
                Status.LOADING -> Resource.loading()
            }
            Event(profileOrderResource)
        }
    private val orderIdLiveData = MutableLiveData<String>()
    /**
     * Updated only through handleUniqueOrderData. Both of its sources below trigger it.
     */
    private val uniqueOrderMediator = MediatorLiveData<Resource<OrderUiModel>>()
    val uniqueOrderLiveData: LiveData<Event<Resource<OrderUiModel>>> =
        uniqueOrderMediator.map { Event(it) }
    private val disposables = CompositeDisposable()

    init {
        // New order data is matched only after an id has been requested.
        uniqueOrderMediator.addSource(orderResourceLiveData) {
            orderIdLiveData.value?.let { id ->
                handleUniqueOrderData(it, id)
            }
        }
        // A new id is resolved against whatever order data is already loaded.
        uniqueOrderMediator.addSource(orderIdLiveData) { id ->
            orderResourceLiveData.value?.let { resource ->
                handleUniqueOrderData(resource, id)
            }
        }
    }

    /**
     * Example: A is pending and newest, B is completed, C is pending and older. The result is
     * [pending header, A, C, completed header, B]. If every order is completed, the pending header
     * is followed by the pending-empty placeholder.
     */
    private fun decorateOrders(list: List<ProfileOrderItem>): List<ViewTypedItem> {
        if(list.isEmpty()) return emptyList()
        val items = mutableListOf<ViewTypedItem>()
        // Add first category header (Pending)
        items.add(ProfileOrderCategoryHeader(profileOrderWording.pendingCategoryHeader))
        // Sort by newest date
        val sortedList = list.sortedWith(OrderedDateComparator())
        // Add pending items
        val pendingItems = sortedList.filter { orderItem -> !orderItem.orderUiModel.completed }
        if(pendingItems.isEmpty()) {
            items.add(ProfileOrderEmptyCategory(profileOrderWording.pendingCategoryEmpty))
        } else {
            items.addAll(pendingItems)
        }
        // Add second category header (Completed)
        items.add(ProfileOrderCategoryHeader(profileOrderWording.completedCategoryHeader))
        // Add completed items
        val completedItems = sortedList.filter { orderItem -> orderItem.orderUiModel.completed }
        if(completedItems.isEmpty()) {
            items.add(ProfileOrderEmptyCategory(profileOrderWording.completedCategoryEmpty))
        } else {
            items.addAll(completedItems)
        }

        return items.toList()
    }

    /**
     * Both getters run their use case again on every access and cache nothing, unlike the lazy
     * wordings above.
     */
    val myDocumentsInfo: TimelineMyDocumentsDomain get() = timelineMyDocumentsUseCase.execute()
    val wording: TrackOrderHistoryWordingUiModel get() =
        getTrackOrderHistoryTitleToolbarUseCase.execute().toTrackOrderWordingUiModel()

    override fun onCleared() {
        super.onCleared()
        // Releases whatever the disposables container holds once the ViewModel is cleared.
        disposables.dispose()
    }

    fun retrieveOrderById(id: String) {
        // postValue hands the id to the main thread later. If several ids are posted before that
        // happens, only the last one reaches the mediator.
        orderIdLiveData.postValue(id)
    }

    private fun handleUniqueOrderData(resource: Resource<List<OrderUiModel>>, id: String) {
        when (resource.status) {
            Status.SUCCESS -> {
                // If several orders share the id, the first one in list order is used. If none
                // matches, an IllegalArgumentException error is posted instead.
                val order = resource.data?.firstOrNull { it.orderId == id }
                order?.let {
                    uniqueOrderMediator.postValue(Resource.success(it))
                } ?: uniqueOrderMediator.postValue(
                    Resource.error(IllegalArgumentException("No order with id $id found"))
                )
            }
            Status.ERROR ->
                uniqueOrderMediator.postValue(
                    Resource.error(
                        resource.throwable ?: NullPointerException("Something went wrong")
                    )
                )
            Status.LOADING -> uniqueOrderMediator.postValue(Resource.loading())
        }
    }

    fun retrieveOrders() {
        viewModelScope.launch {
            try {
                // Posting loading first puts both outputs into the loading state before the fetch
                // starts.
                orderResourceLiveData.postValue(Resource.loading())
                // Retrieve order groups in I/O thread
                val ordersList = withContext(Dispatchers.IO) {
                    val orderList = mutableListOf<OrderUiModel>()
                    // An exception thrown here, or during conversion, leaves the IO block and is
                    // caught below.
                    val ordersGroups = retrieveOrderGroupsUseCase.execute()
                    ordersGroups.forEach { group ->
                        // Convert the group's tracking history to a timeline
                        val timeline = convertTrackingHistoryToTimelineUseCase.execute(group)
                        // Convert order group to OrderUiModel
                        val orders = group.toOrderUiModel(profileOrderWording, timeline)
                        // Orders are appended in group order. Their final order is set later by
                        // the date comparator.
                        orderList.addAll(orders)
                    }
                    orderList
                }
                orderResourceLiveData.postValue(Resource.success(ordersList))
            } catch (exception: Exception) {
                // The converter turns the caught exception into the Resource that observers
                // receive.
                orderResourceLiveData.postValue(orderDataGenericErrorConverter.convertError(exception))
            }
        }
    }

    fun trackMyDocumentsCtaClicked(action: String) {
        // The first and third labels are fixed, and only the action comes from the caller.
        trackMyDocumentsCtaClickedUseCase.execute(
            "Track order",
            action,
            "See my documents"
        )
    }

    /**
     * Sorts newest first because the arguments are swapped: dates 1 and 2 give 2 before 1.
     * compareValues ranks null lowest, so after the swap orders with a null date go last.
     */
    private class OrderedDateComparator : Comparator<ProfileOrderItem> {
        override fun compare(o1: ProfileOrderItem, o2: ProfileOrderItem): Int =
            compareValues(o2.orderUiModel.orderedDate, o1.orderUiModel.orderedDate)

    }
}
