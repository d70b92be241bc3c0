/*
 * Holds the car's climate-control (HVAC) state for the UI and sends start commands, publishing
 * each outcome into LiveData or SingleLiveEvent fields. The status and worker-info lookups return
 * ConnectableObservables that already have their LiveData-writing subscriber attached. Nothing is
 * requested until a caller connects them, which getHvacStatus does itself. An instant start can go
 * through a direct API call or through unique WorkManager work named "hvac_instant_worker", whose
 * results are shown only for the current car. Every subscription is kept in one
 * CompositeDisposable that is cleared when the ViewModel is cleared.
 */
package com.accenture.bradeza.features.carstatus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.work.ExistingWorkPolicy

import com.accenture.myrenault.workmanager.workers.HvacInstantWorker
import com.pelderio.commons.features.remoteorder.domain.RemoteOrderWorkUseCase
import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState
import com.pelderio.core.facade.Resource
import com.pelderio.shared.facades.UiResource

import io.reactivex.disposables.CompositeDisposable

import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.errorhandling.kamereon.Kamereon2ErrorEnum
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import renault.glue.kamareon.data.network.remoteservices.HvacAPIService
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService

import unnamed.ErrorMapper
import unnamed.Event2
import unnamed.HvacStatusEntity
import unnamed.HvacWorkerInfo
import unnamed.LongPollWorkRequests
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable
import unnamed.Preferences2
import unnamed.ResultObserver
import unnamed.ResultObserver4
import unnamed.SingleLiveEvent
import io.reactivex.internal.util.ConnectConsumer
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import unnamed.applySchedulers
import unnamed.applySchedulersSingle
import io.reactivex.rxkotlin.addTo
import unnamed.toResource

class HvacViewModelOld(
    val kamereon2APIService: Kamereon2APIService,
    val hvacAPIService: HvacAPIService,
    val kamereonRepository: KamereonRepository,
    val prefs: Preferences2,
    val workManager: WorkManager,
    val remoteOrderWorkUseCase: RemoteOrderWorkUseCase,
    val hvacInstantWorkRequestFactory: LongPollWorkRequests,
    val kamereon2ErrorAdapter: ErrorMapper
) : ViewModel() {

    val hvacCurrentStatus = MutableLiveData<UiResource<HvacStatusEntity>>()

    val hvacInstantStartResult: SingleLiveEvent<UiResource<Kamereon2Resource<HvacStartData>>> by lazy { SingleLiveEvent<UiResource<Kamereon2Resource<HvacStartData>>>() }
    val hvacProgrammedStartResult: SingleLiveEvent<UiResource<Kamereon2Resource<HvacStartData>>> by lazy { SingleLiveEvent<UiResource<Kamereon2Resource<HvacStartData>>>() }
    /**
     * Mutable backing field, exposed read-only through hvacInstantWorkerInfo so only this class
     * can post values.
     */
    private val hvacInstantWorkerInfoData = MutableLiveData<Event2<Resource<HvacWorkerInfo>>>()
    val hvacInstantWorkerInfo: LiveData<Event2<Resource<HvacWorkerInfo>>> = hvacInstantWorkerInfoData

    val instantHvacLiveData: LiveData<Event2<Resource<Unit>>> by lazy {
        // switchMap runs again on every change to the WorkInfo list for this tag and swaps in a
        // new source each time.
        workManager.getWorkInfosByTagLiveData("hvac_instant_worker").switchMap { instantHvacWorkLiveList ->
            // Only the first work info entry is considered
            val lastHvacInstantSentCarVin = instantHvacWorkLiveList.firstOrNull()?.outputData?.getString(
                "last_hvac_instant_vin"
            )

            val currentCarVin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
            // Emits only when the work's output VIN equals the stored current VIN. For example,
            // current "A" and output "B" gives an empty LiveData that never emits, so another
            // car's result is not shown. A null current VIN never matches, even when the output
            // VIN is also null.
            if (currentCarVin != null && currentCarVin == lastHvacInstantSentCarVin) {
                MutableLiveData(
                    Event2(
                        instantHvacWorkLiveList.first().toResource<Unit>()
                    )
                )
            } else {
                // An empty MutableLiveData has no value, so observers get nothing rather than a
                // stale event.
                MutableLiveData<Event2<Resource<Unit>>>()
            }
        }
    }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every pending request and timer subscription but keeps the container
        // usable.
        disposables.clear()
    }

    fun getHvacStatus(vin: String?, forceRefresh: Boolean = false) {
        // ConnectConsumer captures the Disposable returned by connect(), so the upstream request
        // can be cancelled along with the ViewModel.
        val connectConsumer = ConnectConsumer()
        getHvacStatusConnectable(vin, forceRefresh).connect(connectConsumer)
        disposables.add(connectConsumer.disposable)
    }

    fun getHvacStatusConnectable(vin: String?, forceRefresh: Boolean): ConnectableObservable<HvacStatusEntity> {
        return if (vin.isNullOrEmpty()) {
            // The error is set synchronously with setValue, so this path must run on the main
            // thread. The returned error observable still fails any subscribers once connected.
            hvacCurrentStatus.value = UiResource.error(Kamereon2ErrorEnum.GENERIC)
            Observable.error<HvacStatusEntity>(IllegalStateException("VIN is empty")).publish()
        } else {
            val singleSource = kamereonRepository.getHvacStatus(vin, forceRefresh).compose(applySchedulersSingle())

            // ResultObserver4 is subscribed before the observable is returned. It therefore
            // receives the result on connect, and any extra subscribers share the same single
            // repository call.
            singleSource.toObservable().publish()
                .apply { subscribe(ResultObserver4(hvacCurrentStatus, kamereon2ErrorAdapter)) }
        }
    }

    fun getHvacInstantWorkerInfoConnectable(
        vin: String?
    ): ConnectableObservable<HvacWorkerInfo> {
        return if (vin.isNullOrEmpty()) {
            hvacInstantWorkerInfoData.value = Event2(Resource.error("VIN is empty"))
            Observable.error<HvacWorkerInfo>(IllegalStateException("VIN is empty")).publish()
        } else {
            // Looks up work tagged "LONG_POLL_REQUEST" for this VIN and the HvacInstantWorker
            // class, then reduces its state to two flags.
            remoteOrderWorkUseCase
                .getWorkInfo(
                    workManager.getWorkInfosByTag("LONG_POLL_REQUEST"),
                    vin,
                    HvacInstantWorker::class.java.name
                )
                .map { remoteOrderWorkInfo ->
                    HvacWorkerInfo(
                        workCreated = remoteOrderWorkInfo.workState != RemoteOrderWorkState.NO_REMOTE_ORDER_WORK,
                        workRunning = remoteOrderWorkInfo.workState == RemoteOrderWorkState.REMOTE_ORDER_WORK_ONGOING
                    )
                }
                .publish()
                .apply {
                    this
                        .compose(applySchedulers())
                        .subscribe({
                            // postValue is used because the value may be delivered off the main
                            // thread.
                            hvacInstantWorkerInfoData.postValue(Event2(Resource.success(it)))
                        }, {
                            hvacInstantWorkerInfoData.postValue(Event2(Resource.error(it)))
                        })
                        .addTo(disposables)
                }
        }
    }

    fun postHvacInstantPhase2(vin: String?) {
        // REPLACE cancels any existing work with this unique name before enqueuing the new
        // request, so at most one instant-start job exists.
        workManager.enqueueUniqueWork(
            "hvac_instant_worker",
            ExistingWorkPolicy.REPLACE,
            listOf(hvacInstantWorkRequestFactory.makeOneTimeWorkRequest(vin, vin))
        )
    }

    fun postHvacInstantStart(vin: String?) {
        if (vin.isNullOrEmpty()) {
            // A null or empty VIN fails immediately with a generic error and makes no network
            // call.
            hvacInstantStartResult.value = UiResource.error(Kamereon2ErrorEnum.GENERIC)
        } else {
            val result = ResultObserver(hvacInstantStartResult , kamereon2ErrorAdapter)
            hvacAPIService.postHvacStart(vin)
                .compose(applySchedulersSingle()).subscribe(result)
            // ResultObserver is also a Disposable, so adding it lets onCleared cancel the
            // in-flight request.
            disposables.add(result)
        }
    }

    fun postProgrammedHvacStart(vin: String, date: String) {
        // The date string is passed to the service unchanged, and the outcome goes only to
        // hvacProgrammedStartResult.
        val result = ResultObserver(hvacProgrammedStartResult , kamereon2ErrorAdapter)
        kamereon2APIService.postHvacStart(vin, date)
            .compose(applySchedulersSingle()).subscribe(result)
        disposables.add(result)
    }

}
