/*
 * Exposes the state of the charge-instant work running under the unique work name
 * LONG_POLL_REQUEST for one vehicle, in two forms: as a ConnectableObservable returned to the
 * caller, and as one-shot Event values in chargeInstantWorkInfo.
 * getChargeInstantWorkInfoConnectable wires up an internal subscriber that copies each state or
 * error into the LiveData, and onCleared disposes every such subscription.
 */
package com.accenture.bradeza.features.batterystatus

import androidx.lifecycle.LiveData
import androidx.work.WorkManager
import com.accenture.myrenault.workmanager.workers.ChargeInstantWorker
import com.pelderio.commons.features.remoteorder.domain.RemoteOrderWorkUseCase
import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState
import com.pelderio.core.facade.Resource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.Event
import unnamed.LongPollWorkRequests as InstantTimeWorkRequestFactory
import androidx.lifecycle.MutableLiveData
import io.reactivex.observables.ConnectableObservable
import androidx.lifecycle.ViewModel
import unnamed.applySchedulers

open class ChargeInstantViewModel(
    open val workManager: WorkManager,
    open val remoteOrderWorkUseCase: RemoteOrderWorkUseCase,
    open val instantTimeWorkRequestFactory: InstantTimeWorkRequestFactory,
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val mutableWorkInfo = MutableLiveData<Event<Resource<RemoteOrderWorkState>>>()
    open val chargeInstantWorkInfo: LiveData<Event<Resource<RemoteOrderWorkState>>> =
        mutableWorkInfo

    /**
     * The returned stream is published, so no value reaches the LiveData until the caller calls
     * connect(); each call adds one more internal subscription to disposables.
     */
    open fun getChargeInstantWorkInfoConnectable(vin: String?): ConnectableObservable<RemoteOrderWorkState> =
        if (vin.isNullOrEmpty()) {
            val error = IllegalStateException("VIN is empty")
            // setValue delivers at once but must run on the main thread; the returned stream only
            // emits the same error once it is connected.
            mutableWorkInfo.value = Event(Resource.error(error))
            Observable.error<RemoteOrderWorkState>(error).publish()
        } else {
            remoteOrderWorkUseCase.getWorkInfo(
                workManager.getWorkInfosForUniqueWork("LONG_POLL_REQUEST"),
                vin,
                ChargeInstantWorker::class.java.name
            )
                .map { it.workState }
                .publish()
                .also { connectable ->
                    connectable
                        .compose(applySchedulers())
                        .subscribe(
                            { workInfo ->
                                mutableWorkInfo.postValue(Event(Resource.success(workInfo)))
                            },
                            { error ->
                                mutableWorkInfo.postValue(Event(Resource.error(error)))
                            }
                        )
                        .addTo(disposables)
                }
        }

    public override fun onCleared() {
        super.onCleared()
        // Ends all internal subscriptions; anything added to a CompositeDisposable after it is
        // disposed is disposed immediately.
        disposables.dispose()
    }

}
