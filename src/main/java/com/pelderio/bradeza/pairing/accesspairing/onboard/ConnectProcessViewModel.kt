/*
 * Runs the connect step of car pairing. It checks a car's connectivity by VIN on an IO coroutine
 * and publishes loading, success or error states to carDataLiveData. Separately, it loads the
 * user's first email address through an Rx chain into personInfoLiveData. Coroutine failures from
 * the connectivity check reach catchConnectProcessException, which posts an error to the same car
 * stream. Rx subscriptions are collected in disposables and cleared in onCleared.
 */
package com.pelderio.bradeza.pairing.accesspairing.onboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.BaseViewModel
import unnamed.CarListCache
import unnamed.ConnectedVehicles as ConnectedVehicle
import unnamed.ConnectedVehicleMapper
import unnamed.DmmsAssetUrlBuilder
import unnamed.PairingScreenTracker
import unnamed.LiveDataResourceObserver as PostValueObserver
import unnamed.PreferencesManager
import unnamed.SingleLiveEvent
import unnamed.UserInfoRepository
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import unnamed.getCoroutineExceptionHandler
import androidx.lifecycle.MutableLiveData
import unnamed.toPersonUiModel

class ConnectProcessViewModel(
        private val retrieveUserInfoUseCase: UserInfoRepository,
        private val checkCarConnectivityUseCase: CheckCarConnectivityUseCase,
        private val trackScreenConnectProcessUseCase: PairingScreenTracker,
        private val prefs: PreferencesManager,
        private val carListCache: CarListCache,
        private val connectedVehiclesToCarMapper: ConnectedVehicleMapper,
        private val dmmsUrlHandler: DmmsAssetUrlBuilder
) : BaseViewModel() {

    private val personInfoLiveData = MutableLiveData<Resource<String>>()
    val personInfo: LiveData<Resource<String>> = personInfoLiveData

    private val carDataLiveData = SingleLiveEvent<Resource<Car?>>()
    private val carData: LiveData<Resource<Car?>>
        get() = carDataLiveData

    private val disposables = CompositeDisposable()

    val carDataSource get() = carData

    /**
     * If the throwable has no message, its toString is used instead, and a null throwable yields
     * the text "null".
     */
    private fun catchConnectProcessException(throwIt: Throwable?) {
        throwIt?.message
        val errorMsg = throwIt?.message ?: throwIt.toString()
        carDataLiveData.postValue(Resource.error(errorMsg))
    }

    fun fetchCarData(car: Car?) {
        // A null car or empty VIN posts an error at once, without first posting a loading state
        // and without launching a coroutine.
        if (car == null || car.vin.isEmpty()) {
            carDataLiveData.postValue(Resource.error("VIN is empty"))
            return
        }

        // The handler built from catchConnectProcessException receives exceptions thrown in this
        // block, including those from execute or updateCarInDb.
        viewModelScope.launch(AppDispatchers.IO + getCoroutineExceptionHandler(::catchConnectProcessException)) {
            carDataLiveData.postValue(Resource.loading())
            val checkCarConnectivityResult = checkCarConnectivityUseCase.execute(car.vin)

            if (checkCarConnectivityResult.isFailure) {
                // A failure that carries no exception still posts an error, using a bare
                // Throwable.
                carDataLiveData.postValue(Resource.error(checkCarConnectivityResult.exceptionOrNull() ?: Throwable()))
            } else {
                val checkCarConnectivityData = checkCarConnectivityResult.getOrNull()
                // Only the first mapped car is kept. An empty list gives null, which skips the
                // database update but is still posted as a success.
                val checkCarConnectivityCar: Car? = checkCarConnectivityData?.let { connectedVehicles: ConnectedVehicle -> connectedVehiclesToCarMapper.mapToCarList(connectedVehicles).firstOrNull() }
                checkCarConnectivityCar?.let { _car -> checkCarConnectivityUseCase.updateCarInDb(_car) }
                carDataLiveData.postValue(Resource.success(checkCarConnectivityCar))
            }
        }
    }

    fun fetchUserInfo() {
        retrieveUserInfoUseCase
                .fetchUserInfo(prefs.getPersonId())
                .map { it.toPersonUiModel().emails?.firstOrNull()?.emailValue!! }
                .doOnSubscribe { personInfoLiveData.postValue(Resource.loading()) }
                .compose(applySchedulersSingle())
                .subscribeWith(PostValueObserver(personInfoLiveData))
                .addTo(disposables)
    }

    /**
     * The URL is rebuilt on every read from the fixed bucket and asset keys.
     */
    val pairingActivationAsset: String
        get() = dmmsUrlHandler.configAssetsUrl(pairingBucket, pairingActivation)

    val pairingConnexionAsset: String
        get() = dmmsUrlHandler.configAssetsUrl(pairingBucket, pairingConnexion)

    public override fun onCleared() {
        super.onCleared()
        // clear disposes the active subscriptions but leaves the container usable.
        disposables.clear()
    }

    /**
     * This returns the cache's mutable LiveData itself, so callers can change the current car
     * directly.
     */
    fun retrieveCurrent(): MutableLiveData<Car?> {
        return carListCache.currentCarData
    }

    fun trackScreenViewConnectProcess() {
        trackScreenConnectProcessUseCase.execute()
    }

    private companion object {
        const val pairingBucket = "pairing_onboard"
        const val pairingActivation = "pairing_activation"
        const val pairingConnexion = "pairing_connexion"
    }
}
