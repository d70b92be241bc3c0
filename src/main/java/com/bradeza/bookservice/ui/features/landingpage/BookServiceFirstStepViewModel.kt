/*
 * Loads the user's cars with their mileages as soon as the view model is built, and exposes them
 * as a Resource through carListUi. That Resource starts in a loading state and then becomes a
 * success or an error through ResultLiveDataObserver. The step's wording is fetched on first read,
 * and a remote config flag read once at construction decides whether the registration plate is
 * shown. patchMileage sends a mileage update and reports nothing back. Every subscription is held
 * in one CompositeDisposable that is disposed in onCleared.
 */
package com.bradeza.bookservice.ui.features.landingpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListWithMileagesUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.ui.model.carselection.SelectableCarWithMileageUi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import unnamed.BaseViewModel
import unnamed.BookServiceFirstStepWording
import unnamed.BookServiceFirstStepWordingUseCase
import unnamed.ErrorConverter as FlowHolder
import unnamed.MileagePatchLoad
import unnamed.MileageRepository as MileageRepository2
import unnamed.RemoteConfig
import unnamed.ResultLiveDataObserver
import unnamed.SelectableCarWithMileageMapper
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersCompletable
import unnamed.applySchedulersFlowable

class BookServiceFirstStepViewModel
@Inject
constructor(
    getCarListUseCase: RetrieveCarDomainListWithMileagesUseCase,
    private val getBookServiceFirstStepWordingUseCase: BookServiceFirstStepWordingUseCase,
    genericErrorConverterCarList: FlowHolder<@JvmSuppressWildcards List<SelectableCarWithMileageUi>>,
    private val selectableCarCarouselUiMapper: SelectableCarWithMileageMapper,
    private val patchMileageUseCase: MileageRepository2,
    private val remoteConfig: RemoteConfig,
) : BaseViewModel() {

    val mileageError = MutableLiveData<String>()

    private val carListUiLiveData = MutableLiveData<Resource<List<SelectableCarWithMileageUi>>>()
    val carListUi : LiveData<Resource<List<SelectableCarWithMileageUi>>>
        get() = carListUiLiveData

    // Read once here, so a remote config change during this view model's life is never seen by
    // isRegistrationPlayedDisplayed.
    private val registrationPlateDisplayed: Boolean = remoteConfig.getBoolean("display_registration_plate")

    private val disposables = CompositeDisposable()

    init {
        // Each emitted car list is mapped item by item to UI models; the loading value is set on
        // subscribe, before any result arrives.
        getCarListUseCase.execute()
            .compose(applySchedulersFlowable())
            .map { it.map(selectableCarCarouselUiMapper::toUi) }
            .toObservable()
            .doOnSubscribe { carListUiLiveData.value = Resource.loading() }
            .subscribeWith(ResultLiveDataObserver(carListUiLiveData, genericErrorConverterCarList))
            .addTo(disposables)
    }

    // Computed on the first read only, then kept for the view model's life.
    val wording: BookServiceFirstStepWording by lazy {
        getBookServiceFirstStepWordingUseCase.execute()
    }


    override fun onCleared() {
        super.onCleared()
        // Stops the car list stream and any mileage update still pending.
        disposables.dispose()
    }

    val isRegistrationPlayedDisplayed: Boolean
        get() = registrationPlateDisplayed

    fun patchMileage(mileagePatchLoad: MileagePatchLoad){

        // ignoreElement drops the returned value, so only completion or failure is observed.
        patchMileageUseCase.patchMileage(mileagePatchLoad.vin,mileagePatchLoad.mileage).ignoreElement().compose(applySchedulersCompletable())
            .subscribeBy(
                // Errors of the mileage update are ignored
                onError = {

                },
            )
            .addTo(disposables)

    }
}
