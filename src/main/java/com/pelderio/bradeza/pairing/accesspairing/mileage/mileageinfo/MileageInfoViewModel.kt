/*
 * Backs the mileage info screen: initScreen loads the header model into screenHeaderLiveData,
 * wording keys resolve through the wording use case, and postPopValid validates a mileage value
 * against a pop id. Validation runs on the io scheduler and delivers on the main thread. It first
 * posts LoadingState, then hands the result to MileageProofPresenceObserver, which is given the
 * same popValid LiveData. The tracking methods only forward to their tracker use cases, and
 * subscriptions are kept in disposables until onCleared.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.domain.mileage.models.VehicleMileageValidationError
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.PopInitState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsScreenTracker
import unnamed.ErrorPrivacyScreenTracker
import unnamed.Event
import unnamed.IvcErrorDemandTracker
import unnamed.MileageInfoUiModel
import unnamed.MileageInfoWordingUseCase
import unnamed.MileagePairingModel
import unnamed.MileageProofPresenceObserver
import androidx.lifecycle.MutableLiveData
import unnamed.PopValidationUseCase
import unnamed.ScreenViewTracker8
import unnamed.TrackMileageConfirm
import androidx.lifecycle.ViewModel

class MileageInfoViewModel(
    private val executePopValidUseCase: PopValidationUseCase,
    private val initContentScreenMileageStepOneUseCase: MileagePairingModel,
    private val mileageInfoWordingUseCase: MileageInfoWordingUseCase,
    private val trackMileageInfoEventUseCase: TrackMileageConfirm,
    private val trackMileageInfoDemandError: IvcErrorDemandTracker,
    private val trackMileageInfoStepIncomplete: ErrorPrivacyScreenTracker,
    private val trackVehicleConnectionMileageStepUseCase: ScreenViewTracker8,
    private val trackVehicleMileageValidationErrorsUseCase: AnalyticsScreenTracker,
) : ViewModel() {

    /**
     * Holds the validation subscriptions; clearing it in onCleared stops a pending validation from
     * writing into LiveData after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    private val popValidMutableLiveData = MutableLiveData<Event<PopInitState>>()
    val popValidLiveData: LiveData<Event<PopInitState>> = popValidMutableLiveData

    private val screenHeaderMutableLiveData = MutableLiveData<MileageInfoUiModel>()
    val screenHeaderLiveData: LiveData<MileageInfoUiModel> get() = screenHeaderMutableLiveData

    fun getMileageInfoWording(wordingKey: String): String = mileageInfoWordingUseCase.execute(wordingKey)

    fun initScreen() {
        // Runs synchronously and uses setValue, so it must be called on the main thread.
        screenHeaderMutableLiveData.value = initContentScreenMileageStepOneUseCase.execute()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun postPopValid(popId: String, mileageValue: String) {
        executePopValidUseCase.execute(
            popId,
            mileageValue,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Placed after subscribeOn, this runs on the thread that calls postPopValid, and
                // setValue requires the main thread, so postPopValid must be called from the main
                // thread.
                popValidMutableLiveData.value = Event(PopInitState.LoadingState)
            }
            .subscribeWith(MileageProofPresenceObserver(popValidMutableLiveData, popId))
            .addTo(disposables)
    }

    fun trackValidateClickEvent() {
        trackMileageInfoEventUseCase.execute()
    }

    fun trackScreenView() {
        trackVehicleConnectionMileageStepUseCase.execute()
    }

    fun trackScreenViewStepIncomplete() {
        trackMileageInfoStepIncomplete.execute()
    }

    fun trackScreenViewStepError() {
        trackMileageInfoDemandError.execute()
    }

    fun trackMileageError(vehicleMileageValidationError: VehicleMileageValidationError) {
        trackVehicleMileageValidationErrorsUseCase.execute(vehicleMileageValidationError)
    }
}
