/*
 * Sends charge mode and weekly charge schedule changes for a vehicle to ChargeService, stores each
 * successful reply through a DAO, and publishes the outcome through LiveData. Each request is
 * composed with applySchedulersSingle and observed by a ResultObserver that writes into one of two
 * MutableLiveData holders, using kamereon2ErrorAdapter for errors. Every observer is kept in a
 * CompositeDisposable that onCleared clears. The lateinit dependencies are not set here and must
 * be assigned before any post call.
 */
package com.accenture.bradeza.features.remotecharge

import androidx.lifecycle.LiveData
import com.accenture.myrenault.features.remotecharge.model.ChargeCalendarItem
import com.pelderio.shared.facades.UiResource
import io.reactivex.disposables.CompositeDisposable
import java.util.TimeZone
import renault.glue.kamareon.data.charge.ChargeService
import renault.glue.kamareon.data.models.battery.ChargeCalendar
import renault.glue.kamareon.data.models.battery.ChargeDay
import renault.glue.kamareon.data.models.battery.ChargeModeAction
import renault.glue.kamareon.data.models.battery.ChargeSchedule
import unnamed.BaseViewModel
import unnamed.ChargeDayDao
import unnamed.ChargeModeDao
import unnamed.ChargeModeEntity
import unnamed.DateUtils
import unnamed.ErrorMapper
import unnamed.Preferences2
import androidx.lifecycle.MutableLiveData
import unnamed.ResultObserver
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

class RemoteChargeViewModel: BaseViewModel() {

    lateinit var chargeService: ChargeService

    lateinit var kamereon2ErrorAdapter: ErrorMapper

    lateinit var prefs: Preferences2

    lateinit var chargeDayDao: ChargeDayDao

    lateinit var chargeModeDao: ChargeModeDao

    /**
     * Cleared in onCleared, which disposes the observers of requests still running when the view
     * model ends.
     */
    private val disposables = CompositeDisposable()

    private val chargeModeResult = MutableLiveData<UiResource<ChargeModeAction>>()

    val result : LiveData<UiResource<ChargeModeAction>>
        get() = chargeModeResult

    private val chargeScheduleResult = MutableLiveData<UiResource<ChargeSchedule>>()

    val resultPostChargeSchedule: LiveData<UiResource<ChargeSchedule>>
        get() = chargeScheduleResult


    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun postChargeMode(vin:String, chargeMode: String) {
        val request = chargeService.postChargeMode(vin, chargeMode)
                .doOnSuccess {
                    // Runs only after the service call succeeds, and stores the mode that was sent
                    // rather than anything read from the reply.
                    chargeModeDao.insert(ChargeModeEntity.fromChargeMode(vin, chargeMode))
                }
                .compose(applySchedulersSingle())
        val observer = ResultObserver(chargeModeResult, kamereon2ErrorAdapter)
        request.subscribe(observer)
        // Registering the observer lets onCleared dispose it.
        disposables.add(observer)
    }

    /**
     * Start times are converted from tzFrom, the device zone by default, to tzTo, UTC by default.
     */
    fun postChargeSchedule(vin: String, chargeCalendarItems: List<ChargeCalendarItem>, tzFrom: TimeZone = TimeZone.getDefault(), tzTo: TimeZone = DateUtils.TZ_UTC) {

        // Items with an empty start time or a duration of 0 or less are dropped. Days left with no
        // item are missing from the grouped map, so their ChargeCalendar slot is null, while
        // several items for one day stay together in one list.
        val chargeDays = chargeCalendarItems
                .filter { it.startTime.isNotEmpty() && it.duration > 0 }
                .map {
                    val startTime = DateUtils.dateFromTzToTz(it.startTime, tzFrom, tzTo)
                    ChargeDay(startTime, it.duration, null, dayOfWeek = it.calendarDayOfWeek)
                }
                .groupBy { it.dayOfWeek }
        // Keys are calendar day-of-week values: 1 = Sunday, 2 = Monday ... 7 = Saturday
        val chargeCalendar = ChargeCalendar(
                chargeDays[2],
                chargeDays[3],
                chargeDays[4],
                chargeDays[5],
                chargeDays[6],
                chargeDays[7],
                chargeDays[1]
        )

        val request = chargeService.postChargeSchedule(vin, chargeCalendar)
                .doOnSuccess {
                    // On success, the schedule returned by the service, not the one sent, is
                    // turned into entities and stored for this vin.
                    val chargeDayEntities = it.toChargeDayEntities(vin)
                    chargeDayDao.insertAll(chargeDayEntities)
                }
                .compose(applySchedulersSingle())
        val observer = ResultObserver(chargeScheduleResult, kamereon2ErrorAdapter)
        request.subscribe(observer)
        observer.addTo(disposables)
    }

    fun isErrorReport(): Boolean {
        // Returns true when there is no result yet, since a null action fails both checks, or when
        // the action is neither of these two modes.
        val action = result.value?.data?.action
        return (action != "always_charging" && action != "schedule_mode")
    }
}
