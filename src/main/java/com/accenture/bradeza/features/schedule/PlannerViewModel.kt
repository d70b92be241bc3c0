/*
 * Holds a planner screen's list of schedule items, loaded through the subclass's getSchedule and
 * saved through its postData. Loading stores a baseline copy and publishes the list, edits replace
 * items and republish it, and hasModificationData compares each published list with that baseline.
 * Navigation requests go out as one-shot events, and the state of WorkManager's long-poll work
 * drives isOperationUnderwayLiveData. The lateinit collaborators must be assigned before the
 * methods that use them run, and onCleared disposes every subscription added to
 * compositeDisposable.
 */
package com.accenture.bradeza.features.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

import com.pelderio.carrepo.schedules.ChargeScheduleItem

import io.reactivex.disposables.CompositeDisposable

import unnamed.BackPressedEvent
import unnamed.CarListItem
import unnamed.CloseNavEvent as EmptyMarker2
import unnamed.SaveNavEvent as EmptyState5
import unnamed.JsonConverter
import unnamed.NavEvent
import unnamed.Preferences2
import unnamed.SingleLiveEvent
import unnamed.TrackScreenChargeScheduleUseCase
import androidx.work.WorkManager
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import androidx.lifecycle.MutableLiveData

abstract class PlannerViewModel : ViewModel() {

    lateinit var prefs: Preferences2

    lateinit var trackScreenChargeScheduleUseCase: TrackScreenChargeScheduleUseCase

    lateinit var moshiUtils: JsonConverter

    // Copies of the items as loaded, compared against the current list to detect unsaved changes
    private var chargeScheduleEntities: ArrayList<CarListItem>? = null

    lateinit var workManager: WorkManager

    val compositeDisposable = CompositeDisposable()

    abstract fun getSchedule(vin: String): Single<List<ChargeScheduleItem>>

    private val navigationEventLiveData = SingleLiveEvent<NavEvent>()

    private val chargeScheduleLiveData = MutableLiveData<List<CarListItem>>()
    val chargeScheduleData: LiveData<List<CarListItem>> = chargeScheduleLiveData
    /**
     * Recomputed for each published list. intersect returns a set, so equal duplicates count once.
     * For example, baseline [A, B] and current [A, B2] give {A}, which has size 1 against 2, so
     * the result is true. With no baseline, every current schedule item counts as a change.
     */
    val hasModificationData: LiveData<Boolean> = chargeScheduleData.map {
        val itemsAtInit = chargeScheduleEntities?.filterIsInstance<ChargeScheduleItem>() ?: emptyList()
        val itemsUpdated = it.filterIsInstance<ChargeScheduleItem>()
        val itemsIntersect = itemsUpdated.intersect(itemsAtInit)
        itemsIntersect.count() != itemsUpdated.count() || itemsIntersect.count() != itemsAtInit.count()
    }
    val navigationEventData: LiveData<NavEvent> = navigationEventLiveData

    abstract fun postData(vin: String?, items: List<ChargeScheduleItem>?)

    /**
     * Lazy, so it is built on first read; workManager must be set by then. Emits true while any
     * long-poll work (every request of LongPollWorkRequests carries that tag) is unfinished.
     */
    val isOperationUnderwayLiveData by lazy {
        workManager.getWorkInfosByTagLiveData("LONG_POLL_REQUEST").map { workInfoList -> workInfoList.any { !it.state.isFinished } }
    }

    private fun submitItems(items: List<CarListItem>) {
        chargeScheduleLiveData.postValue(items)
    }

    fun getListScheduleItems(vin: String) {
        getSchedule(vin)
            .toObservable()
            .compose(applySchedulers())
            .subscribe(::submitEntities, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            .addTo(compositeDisposable)
    }

    /**
     * position counts only ChargeScheduleItem entries; the result is null when the list is unset
     * or position is out of range.
     */
    fun getScheduleItem(position: Int) = chargeScheduleLiveData.value?.filterIsInstance<ChargeScheduleItem>()?.getOrNull(position)

    fun setScheduleItem(position: Int, item: ChargeScheduleItem) {
        val items = chargeScheduleLiveData.value?.toMutableList() ?: mutableListOf()
        // position indexes the whole list, other CarListItem types included; an out-of-range
        // position still republishes the unchanged list.
        if (position in 0 until items.size) {
            items[position] = item
        }
        submitItems(items)
    }

    /**
     * mode is the unique work name; REPLACE cancels unfinished work under that name before this
     * request is enqueued.
     */
    fun enqueueWork(oneTimeWorkRequest: OneTimeWorkRequest, mode: String) {
        workManager.enqueueUniqueWork(
            mode, ExistingWorkPolicy.REPLACE, listOf(oneTimeWorkRequest)
        )
    }

    fun sendNavEvent(navEvent: NavEvent) {
        navigationEventLiveData.postValue(navEvent)
    }

    fun saveAndLeave() {
        sendNavEvent(EmptyState5)
    }

    fun leaveWithoutSaving() {
        sendNavEvent(EmptyMarker2)
    }

    fun onBackPressed() {
        sendNavEvent(BackPressedEvent)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun postEntities(vin: String?) {
        postData(vin, chargeScheduleLiveData.value?.filterIsInstance<ChargeScheduleItem>())
    }

    open fun submitEntities(items: List<CarListItem>?) {
        // Items are copied and the baseline is set before publishing, so the modification check on
        // the new list already sees it. A null input leaves an empty published list and an empty
        // baseline.
        chargeScheduleEntities = items?.map { item ->
            if (item is ChargeScheduleItem) {
                item.copy()
            } else item
        } as ArrayList<CarListItem>?
        submitItems(items ?: emptyList())
    }

    fun trackScreen() {
        trackScreenChargeScheduleUseCase.execute()
    }

}
