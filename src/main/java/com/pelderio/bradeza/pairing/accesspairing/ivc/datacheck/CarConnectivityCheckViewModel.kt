/*
 * Checks whether the car whose VIN is stored in prefs is connected and publishes loading, success
 * or error as one-shot events. The check starts in init, so it runs once per instance; a null or
 * empty VIN posts an error without calling the use case. Results go into a private MutableLiveData
 * that is mapped lazily into OneShotEvent wrappers, and onCleared disposes the subscription.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import com.pelderio.carrepo.usecase.CarConnectivityCheckUseCase
import unnamed.OneShotEvent
import unnamed.Prefs
import unnamed.SchedulersProvider as SchedulerProvider
import io.reactivex.rxkotlin.addTo
import androidx.lifecycle.map
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData as jd
import androidx.lifecycle.ViewModel as wd

class CarConnectivityCheckViewModel(
    private val carConnectivityCheckUseCase: CarConnectivityCheckUseCase,
    preferencesManager: Prefs
) : wd() {

    private val disposables = CompositeDisposable()
    private val mileageData = jd<Resource<Unit>>()
    /**
     * Each value posted to mileageData is wrapped in a new OneShotEvent for observers.
     */
    val mileageDataSource: LiveData<OneShotEvent<Resource<Unit>>> by lazy {
        mileageData.map { OneShotEvent(it) }
    }

    init {
        getCarData(preferencesManager.getVin())
    }

    fun getCarData(vin: String?) {
        if (vin.isNullOrEmpty()) {
            mileageData.postValue(Resource.error(VIN_EMPTY_ERROR))
            return
        }

        carConnectivityCheckUseCase.checkCarConnectivity(vin)
            .doOnSubscribe {
                // Loading is posted on subscribe; postValue keeps only the latest pending value,
                // so a fast result can replace loading before observers see it.
                mileageData.postValue(Resource.loading())
            }
            .compose(SchedulerProvider.applySchedulersCompletable())
            .subscribe(
                {
                    // Success operation
                    mileageData.postValue(Resource.success(Unit))
                },
                {
                    // Error in operation
                    mileageData.postValue(Resource.error(it))
                }
            ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private companion object {
        const val VIN_EMPTY_ERROR = "VIN is empty"
    }
}
