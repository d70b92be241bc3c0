/*
 * Backs the help and support screen: it loads the favourite or first-found dealer and the user's
 * car list into LiveData as Resource states, and passes synchronous visibility, wording and
 * country questions straight to their use cases. The dealer is loaded in a coroutine on the
 * injected dispatcher. The car list comes from an RxJava stream whose observer writes into
 * LiveData and is held in a CompositeDisposable that onCleared clears. The track methods only fire
 * their analytics use cases and share no state with the rest.
 */
package com.pelderio.help.ui.feature.helpsupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import unnamed.CarsUiMapper
import unnamed.CarsUiModel
import unnamed.ContactFormStrings
import unnamed.ContactPageTracker
import unnamed.ContactUsVisibilityUseCase
import unnamed.CountryResolver
import unnamed.DealerCallAnalytics
import unnamed.DealerContactFormCheck
import unnamed.DealerUiMapper
import unnamed.DynamicFaqChecker
import unnamed.ErrorConverter
import unnamed.FavDealerBlockUseCase
import unnamed.AssistanceAvailability
import unnamed.BookingButtonChecker
import unnamed.HelpSupportUiModel
import unnamed.HelpSupportWordingMapper
import unnamed.LeadFormOpeningTracker
import unnamed.ResultLiveDataObserver
import unnamed.VehicleBreakdownCallTracker
import unnamed.applySchedulers

class HelpSupportViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val dealerUiMapper: DealerUiMapper,
    private val retrieveCarDomainListUseCase: RetrieveCarDomainListUseCase,
    private val carsInfoUiMapper: CarsUiMapper,
    private val carsInfoErrorConverter: ErrorConverter<CarsUiModel>,
    private val getFavoriteDealerForCurrentCarOrFirstFound: GetFavoriteDealerForCurrentCarOrFirstFound,
    private val canDisplayCustomerServiceBlocUseCase: ContactUsVisibilityUseCase,
    private val shouldShowBookingButtonUseCase: BookingButtonChecker,
    private val getAssistanceBlockVisibilityUseCase: AssistanceAvailability,
    private val getDealerBlockVisibilityUseCase: FavDealerBlockUseCase,
    private val getWriteToUsBtnVisibilityUseCase: DealerContactFormCheck,
    private val getFaqBlockVisibilityUseCase: DynamicFaqChecker,
    private val getAppCountryUseCase: CountryResolver,
    private val helpSupportMapper: HelpSupportWordingMapper,
    private val helpSupportWordingUseCase: ContactFormStrings,
    private val trackLoadingHelpSupportScreenUseCase: ContactPageTracker,
    private val trackContactAssistanceHelpSupportUseCase: VehicleBreakdownCallTracker,
    private val trackDealerCallCtaHelpSupportUseCase: DealerCallAnalytics,
    private val trackInitBookServiceHelpSupportUseCase: LeadFormOpeningTracker,
) : ViewModel() {

    /**
     * Written only by the ResultLiveDataObserver created in retrieveCarList; the UI reads it
     * through carsInfoLiveData.
     */
    private val mutableCarsInfo: MutableLiveData<Resource<CarsUiModel>> = MutableLiveData()
    val carsInfoLiveData: LiveData<Resource<CarsUiModel>> = mutableCarsInfo

    /**
     * Collects the car-list subscriptions so that onCleared can dispose them when the ViewModel is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * The payload is nullable: Resource.success(null) means the use case found no dealer, which is
     * different from an error.
     */
    private val mutableDealerResource = MutableLiveData<Resource<DealerUiModelMap?>>()
    val dealerLiveData: LiveData<Resource<DealerUiModelMap?>>
        get() = mutableDealerResource

    fun fetchFavoriteDealer(is24hFormat: Boolean) {
        // Set synchronously with value, so this must run on the main thread; the results below are
        // sent with postValue because they arrive on the dispatcher's thread.
        mutableDealerResource.value = Resource.loading()
        viewModelScope.launch(dispatcher) {
            try {
                // Any Exception thrown here or during mapping ends up as Resource.error rather
                // than escaping the coroutine.
                val dealer = getFavoriteDealerForCurrentCarOrFirstFound.execute()
                // A null dealer skips the mapper, so the posted state is success(null).
                val uiModel = dealer?.let {
                    dealerUiMapper.toUiModel(is24hFormat, it)
                }
                mutableDealerResource.postValue(Resource.success(uiModel))
            } catch (exception: Exception) {
                mutableDealerResource.postValue(Resource.error(exception))
            }
        }
    }


    /**
     * The return type is whatever the country use case returns; nothing is cached here.
     */
    fun getAppCountry() = getAppCountryUseCase.execute()

    fun getAssistanceBlockVisibility(): Boolean = getAssistanceBlockVisibilityUseCase.execute()

    // Evaluated once, on first access.
    val getDealerBlockVisibility: Boolean by lazy {
        getDealerBlockVisibilityUseCase.execute()
    }

    fun getFaqBlockVisibility(): Boolean = getFaqBlockVisibilityUseCase.execute()

    /**
     * Reads the wording synchronously on the caller's thread, then maps it to the screen's UI
     * model on every call.
     */
    fun getWordingUiModel(): HelpSupportUiModel {
        val wordingUiModel = helpSupportWordingUseCase.execute()
        return helpSupportMapper.toUiModel(wordingUiModel)
    }

    /**
     * The caller passes the dealer model, for example from dealerLiveData, and a null model is
     * forwarded unchanged for the use case to decide.
     */
    fun getWriteToUsBtnVisibility(
        uiModel: DealerUiModelMap?
    ): Boolean = getWriteToUsBtnVisibilityUseCase.execute(uiModel)

    /**
     * The nullable flag goes to the use case as is, so a null is handled there, not here.
     */
    fun isCustomServiceBlockVisible(
        isVisible: Boolean?
    ): Boolean = canDisplayCustomerServiceBlocUseCase.execute(isVisible)

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every tracked subscription but keeps the container usable.
        disposables.clear()
    }

    /**
     * Each call starts a new subscription without cancelling earlier ones; all of them stay in
     * disposables until onCleared. The use case result is mapped to CarsUiModel before the
     * observer turns it into a Resource, and errors go through carsInfoErrorConverter.
     */
    fun retrieveCarList() {
        val observer = ResultLiveDataObserver(mutableCarsInfo, carsInfoErrorConverter)
        retrieveCarDomainListUseCase.invoke()
            .map { carsInfoUiMapper.toUiModel(it) }
            .toObservable()
            .compose(applySchedulers())
            .subscribe(observer)
        // Registered after subscribe so that clearing the ViewModel disposes this subscription.
        observer.addTo(disposables)
    }

    fun shouldShowBookingButton(): Boolean = shouldShowBookingButtonUseCase.execute()

    /**
     * Each tracking method fires its analytics use case once per call with no arguments, so the
     * caller controls when and how often an event is sent.
     */
    fun trackContactAssistance() {
        trackContactAssistanceHelpSupportUseCase.execute()
    }

    fun trackDealerCallCta() {
        trackDealerCallCtaHelpSupportUseCase.execute()
    }

    fun trackInitBookService() {
        trackInitBookServiceHelpSupportUseCase.execute()
    }

    fun trackLoadingHelpSupportScreen() {
        trackLoadingHelpSupportScreenUseCase.execute()
    }
}
