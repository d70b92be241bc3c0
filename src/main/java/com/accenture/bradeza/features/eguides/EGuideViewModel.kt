/*
 * Loads e-guide entries for the cars and orders returned by the cars-and-orders use case, and
 * exposes them with loading and error states through LiveData. It also feeds EGuideUrl events from
 * the RxBus into the permissions LiveData. fetchEguides maps the cars-and-orders result to car
 * identifiers, requests one e-guide per identifier in order, and delivers the collected list
 * through a LiveDataResourceObserver. Each flow has its own CompositeDisposable, which is cleared
 * when that flow restarts and in onCleared. The four lateinit dependencies must be assigned before
 * fetchEguides is called.
 */
package com.accenture.bradeza.features.eguides

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.CarDomain
import unnamed.CarIdentifiers
import unnamed.EguideUiModel
import unnamed.ErrorConverter
import com.pelderio.carrepo.domain.usecase.RetrieveSelectableCarsAndOrdersUseCase as GetCarsAndOrdersUseCase
import com.pelderio.commons.features.faq.domain.usecase.GetEguidesUseCase
import unnamed.LiveDataResourceObserver as LiveDataObserver
import unnamed.LiveDataResourceObserver
import unnamed.Order
import unnamed.RemoteConfig
import unnamed.RxBus
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData as jd
import io.reactivex.functions.Function
import unnamed.toCarIdentifiers
import unnamed.toGuideUiModel
import androidx.lifecycle.ViewModel as wd

class EGuideViewModel : wd() {

    /**
     * Set from outside. Reading any of these four before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getCarsAndOrdersUseCase: GetCarsAndOrdersUseCase

    lateinit var getEguidesUseCase: GetEguidesUseCase

    lateinit var genericErrorConverter: ErrorConverter<List<EguideUiModel>>

    lateinit var remoteConfig: RemoteConfig

    private val disposables = CompositeDisposable()
    private val eguides = jd<Resource<List<EguideUiModel>>>()

    private val permissionsDisposables = CompositeDisposable()
    val permissions: jd<Resource<EGuideUrl>> by lazy { jd<Resource<EGuideUrl>>() }

    fun fetchEguides() {
        // Cancels an earlier fetch that is still running, so its result cannot overwrite this one.
        // Unlike dispose, clear leaves the container usable.
        disposables.clear()
        val eguidesSingle = Observable.fromPublisher(
            getCarsAndOrdersUseCase.execute()
                .map(CarIdentifiersMapper) // list of car identifiers
        )
            .flatMap {
                // concatMap requests e-guides one car at a time, so the list keeps the car order.
                // toList emits only after every request finishes, and an empty car list yields an
                // empty list.
                Observable.fromIterable(it)
                    .concatMap { ids ->
                        // call eguide link api
                        rxSingle { getEguidesUseCase.execute(ids.modelCode ?: "", true).first() }// make call
                            .toObservable()
                            .map { toGuideUiModel(it, ids) } // map eguide to eguide element
                            .onErrorReturn {
                                // getString may return null here. A null or blank value rethrows
                                // the error, which fails the whole list rather than only this car.
                                val errorUrl = remoteConfig.getString("generic_eguide_portal")
                                // if generic guide portal url is provided then only default eguide element is constructed
                                // otherwise throw error to catch it in later in onError of service call
                                errorUrl?.takeIf { it.isNotBlank() }?.let {
                                    toGuideUiModel(ids, it)
                                } ?: throw it
                            }
                    }.toList()
                    .toObservable()
            }
            .doOnSubscribe { eguides.postValue(Resource.loading()) }
            .compose(applySchedulers())
        val observer = LiveDataResourceObserver(eguides, genericErrorConverter)
        eguidesSingle.subscribe(observer)
        // Adding the observer here lets the clear() calls at the next fetchEguides and in onCleared
        // reach this subscription as well.
        observer.addTo(disposables)
    }

    fun getEguides(): LiveData<Resource<List<EguideUiModel>>> = eguides

    fun checkPermissions() {
        // Drops the previous bus subscription so that repeated calls don't deliver each event more
        // than once.
        permissionsDisposables.clear()
        val permissionEvents = RxBus.listen(EGuideUrl::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = LiveDataObserver(permissions)
        permissionEvents.subscribe(observer)
        permissionsDisposables.add(observer)
    }

    /**
     * Wraps toCarIdentifiers as an Rx Function so it can be passed to k().
     */
    object CarIdentifiersMapper : Function<Pair<List<CarDomain>, List<Order>>, List<CarIdentifiers>> {
        override fun apply(it: Pair<List<CarDomain>, List<Order>>): List<CarIdentifiers> = toCarIdentifiers(it)
    }

    /**
     * Serves both as the RxBus event type and as the permissions payload.
     */
    class EGuideUrl(val url: String? = null)

    /**
     * Stops both in-flight e-guide loading and the bus listener when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        permissionsDisposables.clear()
    }
}
