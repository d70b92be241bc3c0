/*
 * Tracks the charge pause and resume work for one vehicle and turns each state reported by
 * remoteOrderWorkUseCase into a ChargePauseResumeWorkUiState. getWorkInfoConnectable returns a
 * published stream of those UI states. Before returning it, the method subscribes an internal
 * observer that posts each state or error into workInfoLiveData, wrapped in an Event. The
 * subscriptions stay in disposables until onCleared, and the caller must connect() the stream
 * before any value reaches the LiveData.
 */
package com.accenture.bradeza.features.batterystatus

import androidx.lifecycle.LiveData
import androidx.work.WorkManager
import com.accenture.myrenault.workmanager.workers.ChargePauseWorker
import com.accenture.myrenault.workmanager.workers.ChargeResumeWorker
import com.pelderio.commons.features.remoteorder.domain.RemoteOrderWorkUseCase
import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState
import com.pelderio.core.facade.Resource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.Event
import androidx.lifecycle.MutableLiveData
import io.reactivex.observables.ConnectableObservable
import androidx.lifecycle.ViewModel
import unnamed.RemoteOrderWorkInfo
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel.ChargePauseResumeWorkUiState

open class ChargePauseResumeViewModel(
    open val remoteOrderWorkUseCase: RemoteOrderWorkUseCase,
    open val workManager: WorkManager,
) : ViewModel() {

    companion object {
        /**
         * The checks run in order, and another remote order wins first. Ongoing work maps to pause
         * or resume only by exact worker class name, so REMOTE_ORDER_WORK_ONGOING with any other
         * workClassName falls through to NO_REMOTE_WORK.
         */
        fun RemoteOrderWorkInfo.toChargePauseWorkUiState(): ChargePauseResumeWorkUiState =
            when {
                workState == RemoteOrderWorkState.OTHER_REMOTE_ORDER_WORK_ONGOING ->
                    ChargePauseResumeWorkUiState.OTHER_REMOTE_WORK
                (workState == RemoteOrderWorkState.REMOTE_ORDER_WORK_ONGOING &&
                        workClassName == ChargePauseWorker::class.java.name) ->
                    ChargePauseResumeWorkUiState.CHARGE_PAUSE_REMOTE_WORK
                (workState == RemoteOrderWorkState.REMOTE_ORDER_WORK_ONGOING &&
                        workClassName == ChargeResumeWorker::class.java.name) ->
                    ChargePauseResumeWorkUiState.CHARGE_RESUME_REMOTE_WORK
                else -> ChargePauseResumeWorkUiState.NO_REMOTE_WORK
            }
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val mutableWorkInfo = MutableLiveData<Event<Resource<ChargePauseResumeWorkUiState>>>()
    open val workInfoLiveData: LiveData<Event<Resource<ChargePauseResumeWorkUiState>>> =
        mutableWorkInfo

    open fun getWorkInfoConnectable(vin: String?): ConnectableObservable<ChargePauseResumeWorkUiState> =
        if (vin.isNullOrEmpty()) {
            val error = IllegalStateException("VIN is empty")
            // postValue may be called from any thread and delivers later on the main thread;
            // callers get the same error once they connect the returned stream.
            mutableWorkInfo.postValue(Event(Resource.error(error)))
            Observable.error<ChargePauseResumeWorkUiState>(error).publish()
        } else {
            remoteOrderWorkUseCase.getWorkInfo(
                workManager.getWorkInfosForUniqueWork("LONG_POLL_REQUEST"),
                vin,
                ChargePauseWorker::class.java.name,
                ChargeResumeWorker::class.java.name
            )
                .map { remoteOrderWorkInfo ->
                    remoteOrderWorkInfo.toChargePauseWorkUiState()
                }
                .publish()
                .also { connectable ->
                    connectable
                        .subscribe(
                            {
                                // Callbacks run on whatever thread the upstream emits on, as no
                                // scheduler is set here; postValue accepts any thread.
                                mutableWorkInfo.postValue(Event(Resource.success(it)))
                            },
                            {
                                mutableWorkInfo.postValue(Event(Resource.error(it)))
                            }
                        )
                        .addTo(disposables)
                }
        }

    public override fun onCleared() {
        super.onCleared()
        // Stops every internal subscription made by getWorkInfoConnectable.
        disposables.dispose()
    }

}
