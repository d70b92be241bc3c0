/*
 * Loads the user's payment cards and changes the card a subscription is charged to, publishing
 * each operation's state as a Result2 through its own LiveData. Both operations run in
 * viewModelScope and post Loading before their outcome, so a screen observes the two streams
 * separately. getPaymentCards takes the id of the card in use so that the matching UI model comes
 * out checked.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.managepayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2
import com.pelderio.core.utils.toDeferred
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase
import kotlinx.coroutines.launch
import unnamed.ManageSubscriptionScreenTracker
import unnamed.PaymentCardUiModelMapper
import unnamed.UpdateAllPaymentCardsUseCase
import unnamed.UpdateSubscriptionPaymentMethodUiModel
import unnamed.toDomain

class SubscriptionManagePaymentMethodViewModel(
    private val updateAllPaymentCardsUseCase: UpdateAllPaymentCardsUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val trackManagePaymentMethodScreenUseCase: ManageSubscriptionScreenTracker,
    private val paymentCardUiModelMapper: PaymentCardUiModelMapper
) : ViewModel() {

    private val _paymentCardsLiveData = MutableLiveData<Result2<List<PaymentCardUiModel>>>()
    val paymentCardsLiveData: LiveData<Result2<List<PaymentCardUiModel>>>
        get() = _paymentCardsLiveData

    private val _updateSubscriptionPaymentMethodLiveData = MutableLiveData<Result2<Unit>>()
    val updateSubscriptionPaymentMethodLiveData: LiveData<Result2<Unit>>
        get() = _updateSubscriptionPaymentMethodLiveData

    fun getPaymentCards(preSelectedCardId: String) {
        viewModelScope.launch {
            // postValue hands values to the main thread, and if the outcome is posted before
            // Loading has been dispatched, observers receive only the outcome.
            _paymentCardsLiveData.postValue(Result2.Loading)
            val paymentCards = updateAllPaymentCardsUseCase.getPaymentCards().toDeferred(this)
            // For cards A and B with preSelectedCardId equal to B's id, only B is emitted checked;
            // an id that matches no card leaves every card unchecked.
            _paymentCardsLiveData.postValue(
                if (paymentCards.isNotEmpty()) {
                    // Mark the pre-selected card as checked
                    Result2.Success(
                        paymentCardUiModelMapper.fromDomain(paymentCards)
                            .map { it.copy(isChecked = it.cardId == preSelectedCardId) }
                    )
                } else {
                    // An empty card list is reported as an error rather than as an empty success.
                    Result2.Error(Exception())
                }
            )
        }
    }

    fun trackScreenView() {
        trackManagePaymentMethodScreenUseCase.execute()
    }

    fun updateSubscriptionPaymentMethod(
        updateSubscriptionPaymentMethodUiModel: UpdateSubscriptionPaymentMethodUiModel
    ) {
        viewModelScope.launch {
            _updateSubscriptionPaymentMethodLiveData.postValue(Result2.Loading)
            // The Result2 returned by the use case is forwarded unchanged, whether success or
            // error.
            _updateSubscriptionPaymentMethodLiveData.postValue(
                subscriptionUseCase.updateSubscriptionPaymentMethod(
                    updateSubscriptionPaymentMethodUiModel.toDomain()
                )
            )
        }
    }
}
