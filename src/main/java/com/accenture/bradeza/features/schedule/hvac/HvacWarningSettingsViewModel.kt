/*
 * Loads a vehicle's HVAC schedule and publishes each state as an Event-wrapped Resource through
 * LiveData. A null or empty VIN posts an error at once; otherwise loading is posted on subscribe,
 * entities are mapped with ChargeScheduleItem.fromHvacEntity, and the result goes to et4 with
 * genericErrorConverter.
 */
package com.accenture.bradeza.features.schedule.hvac

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import renault.glue.kamareon.domain.usecase.GetHvacSchedulePhase2UseCase
import unnamed.ErrorConverter
import unnamed.Event
import unnamed.SchedulersProvider as SchedulersUtils
import unnamed.ResourceObserver as et4
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class HvacWarningSettingsViewModel constructor(
    private val genericErrorConverter: ErrorConverter<List<ChargeScheduleItem>>,
    private val hvacScheduleUseCase: GetHvacSchedulePhase2UseCase
) : ViewModel() {

    /**
     * Holds each subscription from getHvacPlanner; repeated calls add more rather than replacing
     * earlier ones.
     */
    private val disposables = CompositeDisposable()
    private val hvacScheduleLiveData = MutableLiveData<Event<Resource<List<ChargeScheduleItem>>>>()

    fun getHvacPlanner(vin: String?) {
        if (vin.isNullOrEmpty()) {
            // Posting the error and returning means no request is made for a missing VIN.
            hvacScheduleLiveData.postValue(Event(Resource.error(IllegalArgumentException("Empty vin"))))
            return
        }

        disposables.add(
            hvacScheduleUseCase.getHvacSchedulePhase2(vin, true)
                .doOnSubscribe { hvacScheduleLiveData.postValue(Event(Resource.loading())) }
                .map<List<ChargeScheduleItem>> { elt ->
                    elt.map { ChargeScheduleItem.fromHvacEntity(it) }
                }
                .compose(SchedulersUtils.applySchedulersSingle())
                .subscribeWith(et4(hvacScheduleLiveData, genericErrorConverter))
        )
    }

    fun getHvacScheduleLiveData(): LiveData<Event<Resource<List<ChargeScheduleItem>>>> {
        return hvacScheduleLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so they stop posting once the ViewModel is gone.
        disposables.clear()
    }
}
