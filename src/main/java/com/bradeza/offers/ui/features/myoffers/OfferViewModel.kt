/*
 * Loads offers for a car, keyed by a VIN held in LiveData, and for the user, and turns each result
 * list into UI models. Each retrieve call builds a fresh LiveData, runs the offers use case, drops
 * offers whose isNotValidAnymore() is true, maps the rest with a shared OfferCardMapper and
 * subscribes a ResourceSingleObserver bound to that LiveData. Every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared. setVin feeds the vin LiveData that
 * putVinToRetrieveCarOffers switches on, so each new VIN starts a new car-offers request.
 */
package com.bradeza.offers.ui.features.myoffers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.bradeza.offers.data.repository.OfferRepository
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.CarListCache
import unnamed.ErrorConverter
import unnamed.OfferCardMapper
import unnamed.OfferItemGenericWordingUseCase
import unnamed.OffersUiModel
import unnamed.OffersUseCase
import unnamed.OffersWording
import unnamed.OffersWordingUseCase
import unnamed.ResourceSingleObserver
import unnamed.applySchedulersMaybe

class OfferViewModel(
        private val getOffersWordingUseCase: OffersWordingUseCase,
        private val getOfferItemGenericWordingUseCase: OfferItemGenericWordingUseCase,
        private val getOffersByTypeUseCase: OffersUseCase,
        private val carListCache: CarListCache,
        private val genericErrorConverter: ErrorConverter<List<OffersUiModel>>
) : BaseViewModel() {

    /**
     * Built on first use, so the generic item wording is fetched once and then shared by car and
     * user requests.
     */
    private val offersUiModelMapper by lazy { OfferCardMapper(getOfferItemGenericWordingUseCase.execute()) }
    private val vin = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    fun getOffersWording(): OffersWording = getOffersWordingUseCase.execute()

    fun getVin(): LiveData<String> = vin

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending request so that none of them writes into its LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }

    /**
     * Each VIN emitted by getVin() swaps in the LiveData of a new retrieveCarOffersResult call,
     * while earlier subscriptions stay in disposables until onCleared.
     */
    fun putVinToRetrieveCarOffers() =
            getVin().switchMap { retrieveCarOffersResult(it) } as MutableLiveData<Resource<List<OffersUiModel?>?>>

    fun retrieveCarOffersResult(vin: String?): LiveData<Resource<List<OffersUiModel>>> =
            MutableLiveData<Resource<List<OffersUiModel>>>().apply {
                // A null or empty VIN starts no request, and the error is set synchronously with
                // value, so this path must run on the main thread.
                if (!vin.isNullOrEmpty()) {
                    val observer = getOffersByTypeUseCase.execute(OfferRepository.TYPE.CAR, vin)
                            .map { offers ->
                                offersUiModelMapper.mapList(offers.filter { !it.isNotValidAnymore() })
                            }
                            .doOnSubscribe { postValue(Resource.loading()) }
                            .compose(applySchedulersMaybe())
                            .subscribeWith(ResourceSingleObserver(this, genericErrorConverter))
                    disposables.add(observer)
                } else {
                    value = Resource.error("Empty vin")
                }
            }


    fun retrieveUserOffersResult(): LiveData<Resource<List<OffersUiModel>>> = MutableLiveData<Resource<List<OffersUiModel>>>().apply {
        val observer = getOffersByTypeUseCase.execute(OfferRepository.TYPE.USER)
                .map { offers -> offersUiModelMapper.mapList(offers.filter { !it.isNotValidAnymore() }) }
                .compose(applySchedulersMaybe())
                .subscribeWith(ResourceSingleObserver(this, genericErrorConverter))
        disposables.add(observer)
    }

    fun setVin(vin: String?) {
        this.vin.value = vin
    }

}
