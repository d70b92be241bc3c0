/*
 * Exposes heating-ventilation start requests and status to the UI through LiveData. A direct
 * instant start goes through hvacAPIService, and phase 2 enqueues unique WorkManager work whose
 * results reach instantHvacLiveData through InstantWorkInfoMapper. Long-poll progress is read
 * through RemoteOrderWorkUseCase and reduced to HvacLongPollInfos. Status and worker info are
 * returned as ConnectableObservables, so nothing flows until connect() is called. Every Rx
 * subscription is collected in disposables and disposed in onCleared.
 */
package com.accenture.bradeza.features.carstatus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.accenture.myrenault.workmanager.workers.HvacInstantWorker
import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState
import com.pelderio.core.facade.Resource
import com.pelderio.shared.facades.UiResource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observables.ConnectableObservable
import io.reactivex.rxkotlin.addTo
import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.errorhandling.kamereon.Kamereon2ErrorEnum
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import unnamed.BaseViewModel
import unnamed.EventLiveData
import unnamed.Event
import renault.glue.kamareon.data.network.remoteservices.HvacAPIService as HvacApiService
import unnamed.HvacInstantWorkRequestFactory
import unnamed.HvacLongPollInfos
import unnamed.HvacStatusEntity
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService as Kamereon2ApiService
import unnamed.Kamereon2ErrorAdapter
import unnamed.ObservableResourceObserver
import unnamed.Prefs
import com.pelderio.commons.features.remoteorder.domain.RemoteOrderWorkUseCase
import unnamed.SchedulersProvider
import unnamed.SingleResourceObserver
import unnamed.WorkResult

class HvacViewModel(

    val kamereon2APIService: Kamereon2ApiService,
    val hvacAPIService: HvacApiService,
    val kamereonRepository: KamereonRepository,
    val prefs: Prefs,
    val workManager: WorkManager,
    val remoteOrderWorkUseCase: RemoteOrderWorkUseCase,
    val hvacInstantWorkRequestFactory: HvacInstantWorkRequestFactory,
    val kamereon2ErrorAdapter: Kamereon2ErrorAdapter
) : BaseViewModel() {

    /**
     * Lazy, so WorkManager is only queried once this is first read. switchMap hands each new
     * WorkInfo list to InstantWorkInfoMapper, which needs this view model to reach prefs.
     */
    val instantHvacLiveData: LiveData<Event<Resource<WorkResult>>> by lazy {
        workManager.getWorkInfosForUniqueWorkLiveData(HvacInstantWorker.TAG).switchMap(
            InstantWorkInfoMapper(this)::apply
        )
    }

    /**
     * One-shot results of the direct start call, filled by SingleResourceObserver with success or
     * an error mapped by kamereon2ErrorAdapter.
     */
    val hvacInstantStartResult by lazy {
        EventLiveData<UiResource<Kamereon2Resource<HvacStartData>>>()
    }

    val hvacCurrentStatus = MutableLiveData<UiResource<HvacStatusEntity>>()

    val hvacProgrammedStartResult by lazy {
        EventLiveData<UiResource<Kamereon2Resource<HvacStartData>>>()
    }

    /**
     * Mutable backing field kept private; observers only get the read-only view below.
     */
    private val hvacInstantWorkerInfoMutable = MutableLiveData<Event<Resource<HvacLongPollInfos>>>()
    val hvacInstantWorkerInfo: LiveData<Event<Resource<HvacLongPollInfos>>> = hvacInstantWorkerInfoMutable

    private val disposables = CompositeDisposable()

    fun postHvacInstantPhase2(vin: String?) {
        val work = hvacInstantWorkRequestFactory.makeOneTimeWorkRequest(vin, vin)
        // REPLACE cancels any pending or running work under the same unique name, so at most one
        // instant HVAC job exists at a time.
        workManager.enqueueUniqueWork(
            HvacInstantWorker.TAG,
            ExistingWorkPolicy.REPLACE,
            work
        )
    }

    /**
     * Post heating-ventilation start request
     */
    fun postHvacInstantStart(vin: String?) {
        // A null or empty VIN reports a generic error synchronously and makes no network call;
        // setting value directly requires the main thread.
        if (vin.isNullOrEmpty()) {
            hvacInstantStartResult.value = UiResource.error(Kamereon2ErrorEnum.GENERIC)
            return
        }
        disposables.add(
            hvacAPIService.postHvacStart(vin)
                .compose(SchedulersProvider.applySchedulersSingle())
                .subscribeWith(SingleResourceObserver(hvacInstantStartResult, kamereon2ErrorAdapter))
        )
    }

    /**
     * The returned observable is published, so neither the internal LiveData subscriber nor any
     * caller receives items until the caller calls connect().
     */
    fun getHvacInstantWorkerInfoConnectable(vin: String?): ConnectableObservable<HvacLongPollInfos> {
        if (vin.isNullOrEmpty()) {
            hvacInstantWorkerInfoMutable.value = Event(Resource.error("VIN is empty"))
            // The error has already been posted to the LiveData; the returned published error only
            // reaches subscribers once connected.
            return Observable.error<HvacLongPollInfos>(IllegalStateException("VIN is empty")).publish()
        }
        val observable = remoteOrderWorkUseCase
            .getWorkInfo(
                workManager.getWorkInfosByTag("LONG_POLL_REQUEST"),
                vin,
                HvacInstantWorker::class.java.name
            )
            .map {
                // The first flag is true when any remote-order work exists and the second only
                // while it is ongoing. For example, ONGOING gives (true, true),
                // NO_REMOTE_ORDER_WORK gives (false, false), and any other state gives (true,
                // false).
                HvacLongPollInfos(
                    it.workState != RemoteOrderWorkState.NO_REMOTE_ORDER_WORK,
                    it.workState == RemoteOrderWorkState.REMOTE_ORDER_WORK_ONGOING
                )
            }.publish()
        observable
            .compose(SchedulersProvider.applySchedulers())
            .subscribe(
                { hb -> hvacInstantWorkerInfoMutable.postValue(Event(Resource.success(hb))) },
                { e -> hvacInstantWorkerInfoMutable.postValue(Event(Resource.error(e))) }
            )
            .addTo(disposables)
        return observable
    }

    /**
     * Post programmed heating-ventilation start request
     */
    fun postProgrammedHvacStart(vin: String, date: String) {
        disposables.add(
            kamereon2APIService.postHvacStart(vin, date)
                .compose(SchedulersProvider.applySchedulersSingle())
                .subscribeWith(SingleResourceObserver(hvacProgrammedStartResult, kamereon2ErrorAdapter))
        )
    }

    /**
     * Get current status of the Heating/VentilationCar
     */
    fun getHvacStatus(vin: String?, forced: Boolean = false) {
        // connect() starts the upstream request, and its Disposable is kept so that onCleared
        // cancels an in-flight call.
        disposables.add(
            getHvacStatusConnectable(vin, forced).connect()
        )
    }

    fun getHvacStatusConnectable(vin: String?, forced: Boolean): ConnectableObservable<HvacStatusEntity> {

        if (vin.isNullOrEmpty()) {
            hvacCurrentStatus.value = UiResource.error(Kamereon2ErrorEnum.GENERIC)
            return Observable.error<HvacStatusEntity>(IllegalStateException("VIN is empty")).publish()
        }
        val ret = kamereonRepository.getHvacStatus(vin, forced)
            .compose(SchedulersProvider.applySchedulersSingle())
            .toObservable()
            .publish()
        // Subscribing before returning guarantees hvacCurrentStatus receives the result once
        // anyone calls connect(), whether getHvacStatus or an outside caller.
        ret.subscribe(ObservableResourceObserver(hvacCurrentStatus, kamereon2ErrorAdapter))
        return ret
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every collected subscription but leaves the composite reusable.
        disposables.clear()
    }
}
