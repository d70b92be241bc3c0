/*
 * Plans charging for a car: reads and posts charge schedules through the charge repository, holds
 * the charge mode passed from the car page, loads feature visibility for the selected car, and
 * tracks a delayed-charge start time. A posted schedule is serialised to JSON and handed to a
 * one-time work request instead of being sent directly. The delayed time is kept as a formatted
 * string and compared with the held charge mode's start time to detect edits. getChargeMode emits
 * nothing until updateChargeModeFromCarPage has stored data. Rx subscriptions go into
 * compositeDisposable.
 */
package com.accenture.bradeza.features.schedule.charge

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import com.accenture.bradeza.features.schedule.PlannerViewModel
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.carrepo.state.domain.usecase.GetSelectedCarUseCaseRx
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.facade.Resource
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.domain.charge.models.PostChargeScheduleRequest
import unnamed.CarFeaturesConfig
import unnamed.DateUtils4
import unnamed.DelayedChargeWordingUseCase
import unnamed.ErrorConverter
import unnamed.Event2
import unnamed.FlagStorage
import unnamed.LongPollWorkRequests
import unnamed.RemoteConfig
import unnamed.LiveDataResourceObserver as ResourceObserver4
import unnamed.ResultLiveDataObserver
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import unnamed.applySchedulersSingle
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import unnamed.toChargeEntity

class ChargePlannerViewModel : PlannerViewModel() {

    @Inject
    lateinit var chargeRepository: ChargeRepository

    @Inject
    lateinit var chargeTimeWorkRequestFactory: LongPollWorkRequests

    @Inject
    lateinit var getSelectedCarUseCase: GetSelectedCarUseCaseRx

    @Inject
    lateinit var carErrorConverter: ErrorConverter<CarFeaturesConfig>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var booleanPreferenceStore: FlagStorage

    @Inject
    lateinit var getDelayedChargeWordingUseCase: DelayedChargeWordingUseCase

    /**
     * Written only with postValue, so observers see a new time once the main thread handles it,
     * not right away.
     */
    private val currentDelayedTime = MutableLiveData<String>()

    val delayedTimeLiveData: LiveData<String> = currentDelayedTime

    val featureVisibilityLiveData: LiveData<Resource<CarFeaturesConfig>> = MutableLiveData()

    private val chargeModeState = MutableLiveData<Resource<ChargeSchedulePhase2UiModel>>()

    val chargeModeData = chargeModeState.map { Event2(it) }

    /**
     * execute runs on first access and its result is reused for this ViewModel's lifetime.
     */
    val delayedChargeWording by lazy {
        getDelayedChargeWordingUseCase.execute()
    }

    /**
     * Recomputed only when the delayed time changes, not when chargeModeState changes. A null or
     * empty time counts as unmodified. Any other string that differs from the held start time
     * counts as modified, including when no charge mode is held.
     */
    val hasChargeDelayedTimeModified: LiveData<Boolean> = delayedTimeLiveData.map {
        if (it.isNullOrEmpty()) return@map false
        it != chargeModeState.value?.data?.startDateTime
    }

    /**
     * Each returned entity becomes one ChargeScheduleItem, so an empty response gives an empty
     * list.
     */
    override fun getSchedule(vin: String): Single<List<ChargeScheduleItem>> {
        return chargeRepository.getChargeSchedulePhase2(vin)
            .map { chargeEntity ->
                chargeEntity.map { chargeScheduleItem ->
                    ChargeScheduleItem.fromChargeEntity(chargeScheduleItem)
                }
            }
    }

    override fun postData(vin: String?, postData: List<ChargeScheduleItem>?) {
        // A null vin gives a null request body. A null schedule list gives a request with no
        // entities.
        val postChargeScheduleRequestJson = vin?.let { vin ->
            moshiUtils.toJson(
                PostChargeScheduleRequest(
                    vin = vin,
                    entities = postData?.toChargeEntity(vin).orEmpty()
                ),
                PostChargeScheduleRequest::class.java
            )
        }

        // Work is enqueued even when vin is null, in which case the JSON passed along is null too.
        enqueueWork(
            chargeTimeWorkRequestFactory.makeOneTimeWorkRequest(vin, postChargeScheduleRequestJson),
            ChargeModeEnum.CHARGE_MODE_SCHEDULED.mode
        )
    }

    /**
     * Emits the held data again into chargeModeState through ResourceObserver4. Returns null
     * without subscribing when no charge data is held.
     */
    fun getChargeMode(vin: String): Disposable? {
        return chargeModeState.value?.data?.let { chargeData ->
            val observer = ResourceObserver4(chargeModeState)
            Single.just(chargeData)
                .compose(applySchedulersSingle())
                .subscribe(observer)
            observer.addTo(compositeDisposable)
        }
    }

    fun getFeatureVisibility() {
        val carFeatures = getSelectedCarUseCase.getSelectedCar()
            .map { it.value?.let { car -> CarFeaturesConfig(car, remoteConfig, booleanPreferenceStore) } }
            .compose(applySchedulers())
        // The cast holds because featureVisibilityLiveData is created as a MutableLiveData. The
        // map yields null when the selected car has no value.
        val observer = ResultLiveDataObserver(featureVisibilityLiveData as MutableLiveData<Resource<CarFeaturesConfig>>, carErrorConverter)
        carFeatures.subscribe(observer)
        observer.addTo(compositeDisposable)
    }

    fun updateChargeModeFromCarPage(chargeSchedulePhase2UiModel: ChargeSchedulePhase2UiModel) {
        chargeModeState.value = Resource.success(chargeSchedulePhase2UiModel)
    }

    fun setCurrentDelayedTimeLiveData(delayedTime: String?) {
        // A null time is ignored and the previous value stays.
        delayedTime?.let { currentDelayedTime.postValue(it) }
    }

    fun setCurrentDelayedTimeLiveData(
        hourOfDay: Int,
        minute: Int,
        locale: Locale = Locale.getDefault(),
        calendar: Calendar = Calendar.getInstance()
    ) {
        val sendTime = sendTime(hourOfDay, minute, calendar)

        currentDelayedTime.postValue(
            DateUtils4.formatToServerTime(sendTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
        )
    }

    // Moves the chosen time to the next day when it is already past
    private fun sendTime(hourOfDay: Int, minute: Int, calendar: Calendar): Calendar {
        // The current time is read before the calendar is changed. For example, if it is 22:30 and
        // 07:15 is chosen, 07:15 today is already past, so the result is 07:15 tomorrow. If the
        // chosen time equals the current time to the millisecond, it is not after it and stays
        // today.
        val currentTime = calendar.time
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        if (currentTime.after(calendar.time)) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return calendar
    }
}
