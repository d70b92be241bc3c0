/*
 * Backs the home passes screen. It streams pass data from the home passes use case into LiveData
 * and builds screen wording once, on first use. Each tracking method forwards to exactly one
 * tracker. It also exposes event holders for the plug-and-charge redirection flow.
 * manageRedirection collects VINs from the car cache and shows the loader. It then calls the
 * redirect use case and, on success, posts the model and the mapped redirection target; on error,
 * it posts the wording's error text. getSubscriptionDetailsNavDirection chooses a navigation
 * target from a subscription's status.
 */
package com.pelderio.zepass.ui.feature.passes.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeRedirectionDomain
import com.pelderio.zepass.domain.plugchargestatuses.SubscriptionStatus
import com.pelderio.zepass.domain.usecase.HomePassesUseCase
import com.pelderio.zepass.domain.usecase.plugandcharge.RedirectPlugAndChargeUseCase
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import kotlinx.coroutines.launch
import java.util.Objects
import unnamed.ActionHomePassesToPendingDetails
import unnamed.ActionHomePassesFragmentToPendingUnSubscriptionDetailsFragment as ActionHomePassesToUnsubscriptionDetails
import unnamed.BaseViewModel
import unnamed.CarListCache
import unnamed.HomePassesScreenUiModel
import unnamed.HomePassesToActiveSubscriptionArgs
import unnamed.HomePassesUiModel
import unnamed.ManagePassesMapper
import unnamed.RedirectPlugAndChargeModel
import unnamed.SingleLiveEvent
import unnamed.ChargePassActivationTracker as TrackHomePassesAllPassesUseCase
import unnamed.GiftCodesTracker as TrackHomePassesGiftCodesUseCase
import unnamed.TrackHomePassesOfferDetailsUseCase
import unnamed.MyProfileScreenTracker3 as TrackHomePassesScreenUseCase
import unnamed.TrackHomePassesSeeFAQUseCase
import unnamed.TrackHomePassesSubscriptionOffersUseCase
import unnamed.TrackMyPassHistory as TrackHomePassesTransactionsHistoryUseCase
import unnamed.TrackManageSubscriptionUseCase

class HomePassesViewModel(private val homePassesUseCase: HomePassesUseCase, private val homePassesWordingUseCase: ManagePassesMapper, private val trackHomePassesSeeFAQUseCase: TrackHomePassesSeeFAQUseCase, private val trackHomePassesScreenUseCase: TrackHomePassesScreenUseCase, private val trackHomePassesSubscriptionOffersUseCase: TrackHomePassesSubscriptionOffersUseCase, private val trackHomePassesAllPassesUseCase: TrackHomePassesAllPassesUseCase, private val trackHomePassesGiftCodesUseCase: TrackHomePassesGiftCodesUseCase, private val trackHomePassesTransactionsHistoryUseCase: TrackHomePassesTransactionsHistoryUseCase, private val trackHomePassesOfferDetailsUseCase: TrackHomePassesOfferDetailsUseCase, private val trackHomePassesManageSubscriptionUseCase: TrackManageSubscriptionUseCase, private val redirectPlugAndChargeUseCase: RedirectPlugAndChargeUseCase, private val carListCache: CarListCache) : BaseViewModel() {

    /**
     * Lazy, so the wording mapper runs only when the UI or the error branch of manageRedirection
     * first reads it.
     */
    val screenUiModel: HomePassesScreenUiModel by lazy { homePassesWordingUseCase.execute() }

    /**
     * Collection starts once the LiveData has an active observer and runs in the builder's
     * coroutine. Each model is re-emitted unchanged.
     */
    val homePassesLiveData: LiveData<HomePassesUiModel> = liveData {
        homePassesUseCase.execute().collect { emit(it) }
    }

    /**
     * Lazy, so it is created on first access from either the public getter or manageRedirection.
     */
    private val _redirectionStatus by lazy { SingleLiveEvent<PlugAndChargeRedirectionUI>() }

    private val _pncLoader = SingleLiveEvent<Boolean>()

    private val _redirectPlugAndChargeModel by lazy { SingleLiveEvent<RedirectPlugAndChargeModel>() }

    private val _error by lazy { SingleLiveEvent<String>() }

    /**
     * The public getters expose only the read-only LiveData type, so observers cannot set values;
     * only this class posts to the backing fields.
     */
    val error: LiveData<String>
        get() = _error

    val pncLoader: LiveData<Boolean>
        get() = _pncLoader

    val redirectPlugAndChargeModel: LiveData<RedirectPlugAndChargeModel>
        get() = _redirectPlugAndChargeModel

    val redirectionStatus: LiveData<PlugAndChargeRedirectionUI>
        get() = _redirectionStatus

    fun trackSeeFAQ() {
        trackHomePassesSeeFAQUseCase.execute()
    }

    fun trackScreenView() {
        trackHomePassesScreenUseCase.execute()
    }

    fun trackSubscriptionOffersEvent() {
        trackHomePassesSubscriptionOffersUseCase.execute()
    }

    fun trackAllPassesEvent() {
        trackHomePassesAllPassesUseCase.execute()
    }

    fun trackGiftCodesEvent() {
        trackHomePassesGiftCodesUseCase.execute()
    }

    fun trackTransactionsHistoryEvent() {
        trackHomePassesTransactionsHistoryUseCase.execute()
    }

    fun trackOfferDetailsEvent() {
        trackHomePassesOfferDetailsUseCase.execute()
    }

    fun trackManageSubscriptionEvent() {
        trackHomePassesManageSubscriptionUseCase.execute()
    }

    /**
     * This when expression has no else branch, so every status must map to a direction, and a new
     * status fails compilation until it is added here. PENDING_SUBSCRIPTION navigates by action id
     * without arguments; the other statuses pass the whole model along.
     */
    fun getSubscriptionDetailsNavDirection(subscriptionUIModel: SubscriptionUIModel): NavDirections {
        return when (subscriptionUIModel.subscriptionStatus) {
            SubscriptionStatus.ACTIVE -> HomePassesToActiveSubscriptionArgs(subscriptionUIModel)
            SubscriptionStatus.PENDING_SUBSCRIPTION -> ActionOnlyNavDirections(R.id.action_homePassesFragment_to_pendingSubscriptionDetailsFragment)
            SubscriptionStatus.PENDING_UNSUBSCRIPTION, SubscriptionStatus.ACTIVE_EARLY_CANCELLATION -> ActionHomePassesToUnsubscriptionDetails(subscriptionUIModel)
            SubscriptionStatus.PENDING_ACTIVATION, SubscriptionStatus.PENDING_EARLY_CANCELLATION -> ActionHomePassesToPendingDetails(subscriptionUIModel)
        }
    }

    fun manageRedirection() {
        // VINs are read from the cache before the coroutine starts. An empty car list is passed to
        // the use case as an empty list.
        val list = carListCache.carList.map { car -> car.vin }
        viewModelScope.launch {
            _pncLoader.postValue(true)
            // A Loading result changes nothing, so the loader stays shown; only the Success and
            // Error branches clear it.
            when (val result = redirectPlugAndChargeUseCase(list)) {
                is Result2.Loading -> Unit
                is Result2.Success -> {
                    _redirectPlugAndChargeModel.postValue(result.data)
                    // The domain redirection value is converted to its UI counterpart before it is
                    // posted.
                    _redirectionStatus.postValue(manageResult(result.data.redirection))
                    _pncLoader.postValue(false)
                }
                is Result2.Error -> {
                    Objects.toString(result.exception)
                    // The message shown is the wording's error text, not the exception. It is set
                    // directly rather than posted, which relies on viewModelScope resuming on the
                    // main thread.
                    _error.value = screenUiModel.error
                    _pncLoader.postValue(false)
                }
            }
        }
    }

    /**
     * Maps each domain value to the UI value of the same name. The when expression has no else
     * branch, so a new domain value must be added here.
     */
    private fun manageResult(plugAndChargeResult: PlugAndChargeRedirectionDomain): PlugAndChargeRedirectionUI {
        val plugAndChargeRedirectionUI = when (plugAndChargeResult) {
            PlugAndChargeRedirectionDomain.TO_RECHARGE -> PlugAndChargeRedirectionUI.TO_RECHARGE
            PlugAndChargeRedirectionDomain.TO_COMPATIBLE_CAR -> PlugAndChargeRedirectionUI.TO_COMPATIBLE_CAR
            PlugAndChargeRedirectionDomain.TO_SERVICES -> PlugAndChargeRedirectionUI.TO_SERVICES
            PlugAndChargeRedirectionDomain.TO_FREE_SERVICES -> PlugAndChargeRedirectionUI.TO_FREE_SERVICES
            PlugAndChargeRedirectionDomain.UNDEFINED -> PlugAndChargeRedirectionUI.UNDEFINED
        }
        return plugAndChargeRedirectionUI
    }
}
