/*
 * Keeps one LiveData of remote lock/unlock status for a car header, fed from two sources:
 * lock/unlock result events from the event bus and lock status requests made through
 * getLockStatus. Both sources write to lockUnlockStatus, so whichever arrives last is what
 * observers see. Event results are tagged UPDATE and fetched statuses are tagged GET. The
 * repository and error converter are lateinit and must be set before an event arrives or
 * getLockStatus is called. All subscriptions share one CompositeDisposable, which onCleared
 * disposes.
 */
package com.accenture.myrenault.features.carstatus.ivi.viewmodel

import com.accenture.myrenault.features.carstatus.ivi.model.RemoteAction
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.lockunlock.LockStatus
import unnamed.BaseViewModel
import unnamed.RxBus as EventBus
import unnamed.ResourceErrorMapper as KamereonErrorConverter
import unnamed.LiveDataResourceObserver
import unnamed.RemoteLockUnlockResultEvent
import unnamed.RemoteLockUnlockStatus
import unnamed.SchedulersProvider
import io.reactivex.android.schedulers.AndroidSchedulers as eh
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.observables.ConnectableObservable
import io.reactivex.Observable

class IviCarHeaderViewModel : BaseViewModel() {

    lateinit var kamereonRepository: KamereonRepository

    lateinit var kamereonErrorConverter: KamereonErrorConverter<RemoteLockUnlockStatus>

    /**
     * Created lazily on first access and holds the latest status from either the bus listener or
     * getLockStatus.
     */
    val lockUnlockStatus by lazy {
        MutableLiveData<Resource<RemoteLockUnlockStatus>>()
    }

    private val disposables = CompositeDisposable()

    init {
        // The listener lives from construction until onCleared. Delivery is moved to the main
        // thread, which is why onNext can assign value directly instead of posting it.
        disposables.add(
            EventBus.listen<RemoteLockUnlockResultEvent>(RemoteLockUnlockResultEvent ::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(eh.mainThread())
                .subscribeWith(object : DisposableObserver<RemoteLockUnlockResultEvent>() {
                    override fun onComplete() {
                    }

                    override fun onNext(result: RemoteLockUnlockResultEvent) {
                        // The repository's stored lock status for this VIN is cleared before the
                        // event's result is published.
                        kamereonRepository.clearLockStatus(result.vin)

                        result.run {
                            lockUnlockStatus.value = Resource.success(
                                RemoteLockUnlockStatus(
                                    vin = vin,
                                    locked = doorStatusLocked,
                                    action = RemoteAction.UPDATE,
                                    lastUpdateTime = dateFormat
                                )
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        lockUnlockStatus.value = Resource.error(e)
                    }
                }))
    }

    /**
     * Returns a ConnectableObservable that is not yet connected, so the request does not run until
     * the caller calls connect(). The internal subscriber that maps results into lockUnlockStatus
     * is attached before returning, so it sees every emission. A null or empty VIN yields a
     * published error that is never wired to lockUnlockStatus.
     */
    fun getLockStatus(vin: String?, forced: Boolean): ConnectableObservable<Kamereon2Resource<LockStatus>> {

        if (vin.isNullOrEmpty()) {
            return Observable.error<Kamereon2Resource<LockStatus>>(IllegalStateException("VIN is empty")).publish()
        }

        val upstream = kamereonRepository
                .getLockStatus(vin, forced)
                .compose(SchedulersProvider.applySchedulers())
                .publish()

        disposables.add(upstream
                .map {
                    // A response without attributes becomes an error, so the observer receives a
                    // failure instead of a status.
                    it.attributes?.let { attr ->
                        RemoteLockUnlockStatus(vin, attr.locked, RemoteAction.GET, attr.lastUpdateTime)
                    } ?: throw IllegalStateException("No Lock status")
                }
                .subscribeWith(LiveDataResourceObserver(lockUnlockStatus, kamereonErrorConverter)))

        return upstream
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the bus listener and any lock status chains started by getLockStatus.
        disposables.dispose()
    }
}
