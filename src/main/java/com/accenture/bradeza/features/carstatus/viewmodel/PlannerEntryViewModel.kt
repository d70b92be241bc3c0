/*
 * Exposes a car's charge-planner and HVAC-planner data as LiveData. Each planner method builds a
 * use-case stream and maps its entities into ChargeScheduleItem values, plus a UI model for
 * charge. It publishes the stream and attaches a ResourceConsumer that writes into a private
 * MutableLiveData, then returns the stream before it is connected. Nothing flows until the caller
 * connects. The lateinit dependencies must be assigned before either planner method runs, and
 * onCleared drops every subscription.
 */
package com.accenture.bradeza.features.carstatus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import com.accenture.bradeza.features.carstatus.model.ChargeEntryUiModel
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car

import io.reactivex.disposables.CompositeDisposable

import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.domain.charge.GetChargePhase2UseCase
import renault.glue.kamareon.domain.usecase.GetHvacSchedulePhase2UseCase

import unnamed.BaseViewModel
import unnamed.ChargeUiMapper
import unnamed.ErrorConverter
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable
import unnamed.LiveDataResourceObserver as ResourceConsumer
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

class PlannerEntryViewModel : BaseViewModel() {
    lateinit var kamereonRepository: KamereonRepository

    lateinit var chargeRepository: ChargeRepository

    lateinit var getChargePhase2UseCase: GetChargePhase2UseCase

    lateinit var getHvacSchedule2UseCase: GetHvacSchedulePhase2UseCase

    lateinit var chargeEntryErrorConverter: ErrorConverter<ChargeEntryUiModel>

    /**
     * This converter and the one above are handed to the ResourceConsumer for their matching
     * stream.
     */
    lateinit var scheduleItemsErrorConverter: ErrorConverter<List<ChargeScheduleItem>>

    private val currentCarLiveData = MutableLiveData<Car>()
    /**
     * Only the HVAC path writes here; charge schedule items travel inside ChargeEntryUiModel
     * instead.
     */
    private val scheduleItemsSource = MutableLiveData<Resource<List<ChargeScheduleItem>>>()

    // Schedule items are only exposed once a current car has been set
    val scheduleItemsResult = currentCarLiveData.switchMap { scheduleItemsSource }

    private val chargePhase2Source = MutableLiveData<Resource<ChargeEntryUiModel>>()
    val chargePhase2Result: LiveData<Resource<ChargeEntryUiModel>> = chargePhase2Source

    private val compositeDisposable = CompositeDisposable()

    private fun innerGetChargeModeAndSchedule(
        vin: String,
        isDebugModeEnabled: Boolean = false
    ): Observable<ChargeEntryUiModel> {
        // The use case yields a pair: its first element becomes the charge-mode UI model and its
        // second is a list of entities converted one by one into schedule items.
        return getChargePhase2UseCase.getChargePhase2(vin, isDebugModeEnabled)
            .map {
                val chargeModeUiModel = ChargeUiMapper.toUiModel(it.first)
                val chargeScheduleItems = it.second.map { entity ->
                    ChargeScheduleItem.fromChargeEntity(entity)
                }

                return@map ChargeEntryUiModel(chargeModeUiModel, chargeScheduleItems)
            }
            .compose(applySchedulersSingle())
            .toObservable()
    }

    // The caller connects the returned stream; its results are posted to chargePhase2Result
    fun getChargePlannerConnectable(
        vin: String?,
        isDebugModeEnabled: Boolean = false
    ): ConnectableObservable<ChargeEntryUiModel> {
        // A null or empty VIN returns a published error with no consumer attached, so connecting
        // it reaches only the caller's own subscribers and leaves chargePhase2Result unchanged.
        if (vin.isNullOrEmpty()) return Observable.error<ChargeEntryUiModel>(IllegalArgumentException("VIN is empty")).publish()

        return innerGetChargeModeAndSchedule(vin, isDebugModeEnabled)
            .publish()
            .also {
                // The consumer subscribes before the stream is returned, so it is already
                // listening when the caller connects; a subscriber added after connect would miss
                // the single result.
                val disposable = it.subscribeWith(ResourceConsumer(chargePhase2Source, chargeEntryErrorConverter))
                disposable.addTo(compositeDisposable)
            }
    }

    // The caller connects the returned stream; its results are posted to scheduleItemsResult
    fun getHvacPlannerConnectable(
        vin: String?,
        isDebugModeEnabled: Boolean = false
    ): ConnectableObservable<List<ChargeScheduleItem>> {
        // Same empty-VIN handling as the charge path; scheduleItemsSource is not updated.
        if (vin.isNullOrEmpty()) return Observable.error<List<ChargeScheduleItem>>(IllegalArgumentException("VIN is empty")).publish()

        return getHvacSchedule2UseCase.getHvacSchedulePhase2(vin, isDebugModeEnabled)
            .map {
                val chargeScheduleItems = it.map { entity ->
                    ChargeScheduleItem.fromHvacEntity(entity)
                }

                return@map chargeScheduleItems
            }
            .toObservable()
            .publish()
            .also {
                val disposable = it.subscribeWith(ResourceConsumer(scheduleItemsSource, scheduleItemsErrorConverter))
                disposable.addTo(compositeDisposable)
            }
    }

    /**
     * A null car is ignored, so the last car set stays current and scheduleItemsResult keeps its
     * source.
     */
    fun setCurrentCarLiveData(car: Car?) {
        if (car != null) {
            currentCarLiveData.value = car
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // clear() disposes the gathered subscriptions but leaves the container usable.
        compositeDisposable.clear()
    }
}
