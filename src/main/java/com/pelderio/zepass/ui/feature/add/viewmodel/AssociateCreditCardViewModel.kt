/*
 * Exposes the user's payment cards as UI models and runs charge-pass activation for the screen.
 * activateZePass first posts Loading. When subscriptions are enabled, it fetches the subscription
 * to fill in subscriptionId and the offer name, then maps the model to the domain and calls the
 * repository. Each outcome is posted as an Event2 on activationZePassLiveData. The tracking
 * methods only forward to their trackers.
 */
package com.pelderio.zepass.ui.feature.add.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelderio.core.facade.Result2
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase
import com.pelderio.zepass.ui.models.ActivateZePassUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.ActivateZePassMapper
import unnamed.BaseViewModel
import unnamed.Event2
import androidx.lifecycle.MutableLiveData
import unnamed.PaymentCardUiModelMapper as PaymentCardMapper
import unnamed.PaymentMethodAnalyticsTracker
import unnamed.RetrieveAllPaymentCardUseCase
import unnamed.ServiceRepository
import unnamed.TrackChargePassBillingAddressScreenUseCase
import unnamed.UpdateCreditCardTracker
import androidx.lifecycle.viewModelScope

class AssociateCreditCardViewModel(
    retrieveAllPaymentCardUseCase: RetrieveAllPaymentCardUseCase,
    private val activateZePassUseCase: ServiceRepository,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val trackChooseCreditCardValidateUseCase: PaymentMethodAnalyticsTracker,
    private val trackScreenUpdateCreditCardUseCase: UpdateCreditCardTracker,
    private val trackScreenChargePasseBillingAddressUseCase: TrackChargePassBillingAddressScreenUseCase,
    paymentCardMapper: PaymentCardMapper,
    private val zePassMapper: ActivateZePassMapper
) : BaseViewModel() {

    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * The mapping runs again each time the use case's LiveData emits while the result is observed.
     */
    val paymentCardsLiveData: LiveData<List<PaymentCardUiModel>> =
        retrieveAllPaymentCardUseCase.execute().map { paymentCards ->
            paymentCardMapper.fromDomain(paymentCards)
        }

    private val mutableActivationZePassLiveData: MutableLiveData<Event2<Result2<String?>>> = MutableLiveData()
    /**
     * The LiveData is exposed read-only so only this class posts states, which are Loading,
     * Success carrying the offer name, or Error.
     */
    val activationZePassLiveData: LiveData<Event2<Result2<String?>>> = mutableActivationZePassLiveData


    fun activateZePass(activateZePass: ActivateZePassUiModel, isSubscriptionEnabled: Boolean = true, voucherCode: String? = null) {
        viewModelScope.launch {
            // Loading is posted before any work. Because postValue coalesces, a fast later post
            // can replace it before observers see it.
            mutableActivationZePassLiveData.postValue(Event2(Result2.Loading))
            // When subscriptions are disabled, no subscription is fetched, the model's
            // subscriptionId is left unchanged, and Success carries a null offer name.
            if (!isSubscriptionEnabled) {
                activate(activateZePass, null, voucherCode)
            } else {
                // If this returns Loading, nothing more is posted, and observers stay on Loading.
                when (val subscriptionResult = subscriptionUseCase.getSubscription()) {
                    // Nothing to do while the subscription is loading
                    is Result2.Loading -> Unit
                    is Result2.Success -> {
                        // This changes the caller's model in place. Null data gives a null
                        // subscriptionId and a null offer name.
                        activateZePass.subscriptionId = subscriptionResult.data?.subscriptionId
                        val subscriptionName = subscriptionResult.data?.name
                        activate(activateZePass, subscriptionName, voucherCode)
                    }
                    is Result2.Error -> {
                        // A subscription failure is forwarded as Error, and activation is skipped.
                        mutableActivationZePassLiveData.postValue(
                            Event2(
                                Result2.Error(
                                    subscriptionResult.exception
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private suspend fun activate(model: ActivateZePassUiModel, offerName: String?, voucherCode: String?) {
        // Mapping and the repository call share one try, so a failure in either one is posted as
        // Error instead of being thrown. Success carries the offer name, not anything returned by
        // execute.
        try {
            val zePass = zePassMapper.toDomain(model)
            activateZePassUseCase.execute(zePass, voucherCode)
            mutableActivationZePassLiveData.postValue(Event2(Result2.Success(offerName)))
        } catch (ex: Exception) {
            mutableActivationZePassLiveData.postValue(Event2(Result2.Error(ex)))
        }
    }

    /**
     * This and the two methods below call their trackers directly and post nothing to the
     * LiveData.
     */
    fun trackValidateCreditCard() {
        trackChooseCreditCardValidateUseCase.execute()
    }

    fun trackScreenUpdateCreditCard() {
        trackScreenUpdateCreditCardUseCase.execute()
    }

    fun trackScreenChargePasseBillingAddress() {
        trackScreenChargePasseBillingAddressUseCase.execute()
    }
}
