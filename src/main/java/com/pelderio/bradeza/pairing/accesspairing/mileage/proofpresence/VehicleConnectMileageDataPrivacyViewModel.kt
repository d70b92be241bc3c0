/*
 * Data-privacy step of mileage pairing: clickOnButton requests a pop init and turns the reply into
 * PopInitState events on popInitIdLiveData, while the MileageScreenViewModel base handles screen
 * content and the step tracker. The request runs on the io scheduler, results arrive on the main
 * thread, and LoadingState is posted on subscribe. getPopInitUseCase is lateinit and must be
 * assigned before the first click.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.domain.mileage.models.VehicleMileageValidationError
import com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit.GetPopInitUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsScreenTracker
import unnamed.Event
import unnamed.InitContentScreenUseCase
import unnamed.IvcDataStepTracker
import unnamed.MileageScreenViewModel
import androidx.lifecycle.MutableLiveData

class VehicleConnectMileageDataPrivacyViewModel(
    trackVehicleConnectMileageDataPrivacy: IvcDataStepTracker,
    initContentScreenUseCase: InitContentScreenUseCase,
    private val trackVehicleMileageValidationErrorsUseCase: AnalyticsScreenTracker,
) : MileageScreenViewModel(trackVehicleConnectMileageDataPrivacy, initContentScreenUseCase) {

    private val disposables = CompositeDisposable()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * clickOnButton fails until it is set.
     */
    lateinit var getPopInitUseCase: GetPopInitUseCase

    private val popInitIdMutableLiveData = MutableLiveData<Event<PopInitState>>()
    val popInitIdLiveData: LiveData<Event<PopInitState>> = popInitIdMutableLiveData

    override fun clickOnButton() {
        getPopInitUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Set on the caller's thread, which must be the main thread because setValue is
                // used.
                popInitIdMutableLiveData.value = Event(PopInitState.LoadingState)
            }
            .subscribe(
                { dataPrivacyPopInitDomain ->
                    if (dataPrivacyPopInitDomain.errorMessage != null && dataPrivacyPopInitDomain.wordingKeyErrorMessage != null) {
                        popInitIdMutableLiveData.value = Event(
                            PopInitState.ErrorState(
                                dataPrivacyPopInitDomain.wordingKeyErrorMessage,
                                dataPrivacyPopInitDomain.errorMessage,
                            ),
                        )
                    } else {
                        popInitIdMutableLiveData.value = Event(PopInitState.SuccessState(dataPrivacyPopInitDomain.popId))
                    }
                },
            ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun trackMileageError(vehicleMileageValidationError: VehicleMileageValidationError) {
        trackVehicleMileageValidationErrorsUseCase.execute(vehicleMileageValidationError)
    }
}
