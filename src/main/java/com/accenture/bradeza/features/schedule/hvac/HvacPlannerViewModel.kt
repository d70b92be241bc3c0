/*
 * Connects the HVAC schedule screen to the car's HVAC schedules. Fetched HVAC entities are turned
 * into ChargeScheduleItem objects for display. Edits are turned into a JSON
 * PostHvacScheduleRequest and sent to a one-time work request under the unique name
 * "hvac_scheduler_worker". Results come back later: hvacScheduleLiveData watches that same unique
 * work name and turns each update into a one-shot event for the UI. That name string must match in
 * postData and in hvacScheduleLiveData, or posted results never reach observers.
 */
package com.accenture.bradeza.features.schedule.hvac

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.work.WorkInfo
import com.accenture.bradeza.features.schedule.PlannerViewModel
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.facade.Resource
import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.domain.hvac.models.PostHvacScheduleRequest
import unnamed.CarListItem
import unnamed.DefaultTwoArgBase
import unnamed.EmptyNavEvent
import unnamed.Event2
import unnamed.LongPollWorkRequests
import unnamed.Preferences2
import kotlin.Unit as UnitResult
import io.reactivex.Single
import androidx.lifecycle.MutableLiveData
import unnamed.toHvacEntity
import unnamed.toResource

class HvacPlannerViewModel : PlannerViewModel() {
    lateinit var kamereonRepository: KamereonRepository
    lateinit var hvacSchedulerWorkRequestFactory: LongPollWorkRequests
    /**
     * Lazy, so the inherited workManager and prefs are read on first access rather than during
     * construction. switchMap swaps in the LiveData built by toUIModel for every new WorkInfo
     * list.
     */
    val hvacScheduleLiveData: LiveData<Event2<Resource<UnitResult>>> by lazy {
        workManager
            .getWorkInfosForUniqueWorkLiveData("hvac_scheduler_worker")
            .switchMap { workInfos: List<WorkInfo> ->
                workInfos.toUIModel(prefs, "hvac_scheduler_worker")
            }
    }

    /**
     * Each HVAC entity maps one-to-one to a ChargeScheduleItem, so the list keeps its length and
     * order.
     */
    override fun getSchedule(vin: String): Single<List<ChargeScheduleItem>> =
        kamereonRepository.getHvacSchedulePhase2(vin)
            .map { it.map { schedule -> ChargeScheduleItem.fromHvacEntity(schedule) } }

    override fun postData(vin: String?, data: List<ChargeScheduleItem>?) {
        // Without a VIN the work request is enqueued without a payload
        val json = vin?.let { vinString ->
            moshiUtils.toJson(
                PostHvacScheduleRequest(vinString, data?.toHvacEntity(vinString)),
                PostHvacScheduleRequest::class.java
            )
        }
        // A null vin is passed on as it is, together with the null payload.
        enqueueWork(hvacSchedulerWorkRequestFactory.makeOneTimeWorkRequest(vin, json), "hvac_scheduler_worker")
    }

    override fun submitEntities(entities: List<CarListItem>?) {
        // The copy leaves the caller's list unchanged. Example: two schedules go to super as three
        // entries, while null stays null and an empty list stays empty.
        val newEntities = entities?.toMutableList()
        // A non-empty schedule list gets an extra trailing item
        if (!newEntities.isNullOrEmpty())
            newEntities.add(DefaultTwoArgBase())
        super.submitEntities(newEntities)
    }

    /**
     * Posts when no list is loaded yet, or when at least one ChargeScheduleItem is activated.
     * Otherwise it sends EmptyNavEvent. Entries that are not ChargeScheduleItem are ignored.
     * Example: [inactive, inactive] sends the nav event, while [inactive, active] posts.
     */
    fun checkForPostEntities(vin: String?) {
        val existingEntities = chargeScheduleData.value
        if (existingEntities != null) {
            val hvacEntities = existingEntities.filterIsInstance<ChargeScheduleItem>()
            if (!hvacEntities.isNullOrEmpty()) {
                for (hvac in hvacEntities) {
                    if (hvac.activated) {
                        postEntities(vin)
                        // Returning here posts only once, even with several active items, and
                        // skips the nav event.
                        return
                    }
                }
            }
            sendNavEvent(EmptyNavEvent)
        } else {
            postEntities(vin)
        }
    }

    companion object {
        // Only emits a result when the finished work belongs to the currently selected car
        fun List<WorkInfo>.toUIModel(
            prefs: Preferences2,
            mode: String
        ): MutableLiveData<Event2<Resource<UnitResult>>> {
            // Only the first WorkInfo is checked. An empty list gives a null vin and so an empty
            // LiveData.
            val workInfo = firstOrNull()
            val lastCallVin = workInfo?.outputData?.getString("last_hvac_schedule_vin")
            val currentVin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
            return if (currentVin != null && currentVin == lastCallVin) {
                // The non-null assertion holds because a match with a non-null currentVin means
                // lastCallVin, and so workInfo, is non-null.
                MutableLiveData(Event2(workInfo!!.toResource<UnitResult>()))
            } else {
                // The LiveData has no value, so observers get nothing for other cars' work.
                MutableLiveData()
            }
        }
    }
}
