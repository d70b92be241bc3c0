/*
 * Checks whether the current car can be reached and publishes the outcome as loading, success or
 * error states wrapped in Event objects for the screen to consume. Building the view model reads
 * the VIN from preferences and starts the check at once. connectivityState receives each state,
 * and mileageDataSource maps every value into a new Event. The Rx subscription is kept in a
 * composite that is disposed when the view model is cleared.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelderio.carrepo.usecase.CarConnectivityCheckUseCase
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.IvcPairingScreenTracker
import unnamed.PreferencesManager
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersCompletable

class CarConnectivityCheckViewModel(
    private val carConnectivityCheckUseCase: CarConnectivityCheckUseCase,
    private val trackCarConnectivityCheck: IvcPairingScreenTracker,
    preferencesManager: PreferencesManager
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    private val connectivityState = MutableLiveData<Resource<Unit>>()
    /**
     * Built lazily on first access, so observers share one mapped LiveData and each posted state
     * yields a fresh Event.
     */
    val mileageDataSource: LiveData<Event<Resource<Unit>>> by lazy {
        connectivityState.map { Event(it) }
    }

    init {
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        getCarData(vin)
    }

    fun getCarData(vin: String?) {
        // A null or empty VIN never reaches the use case, and an error state is posted straight
        // away instead.
        if (vin.isNullOrEmpty()) {
            connectivityState.postValue(Resource.error<Unit>("VIN is empty"))
            return
        }

        // doOnSubscribe posts the loading state before the completable starts, so observers see
        // loading and then success or error.
        carConnectivityCheckUseCase.checkCarConnectivity(vin)
            .doOnSubscribe { connectivityState.postValue(Resource.loading<Unit>()) }
            .compose(applySchedulersCompletable())
            .subscribe({
                connectivityState.postValue(Resource.success(Unit))
            }, {
                connectivityState.postValue(Resource.error<Unit>(it))
            }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun trackScreenView() {
        trackCarConnectivityCheck.execute()
    }
}
