/*
 * Picks the start screen for the payment card navigation from the payment flow and the user's
 * cards, and exposes it as Compose state. The card rename flow skips loading and raises a flag
 * that stays set until the UI calls onRenameCardNavigationHandled. Other flows collect card and
 * pass results from the use case and update the destination on each emission. An error result or a
 * thrown exception falls back to the add-card screen.
 */
package com.pelderio.paymentcard.ui.features.payment

import com.pelderio.paymentcard.domain.usecase.GetValidPaymentCardsListUseCase
import unnamed.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import com.pelderio.paymentcard.domain.model.PaymentCardsResult
import unnamed.PaymentDestinations
import unnamed.PreferencesManager
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.State as ValueProvider
import unnamed.ZePassInfoDomain
import unnamed.ZePassInfoState as ZePassInfoResult
import unnamed.getCoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

internal class PaymentCardActivityViewModel(
    private val getValidPaymentCardsListUseCase: GetValidPaymentCardsListUseCase,
    private val prefs: PreferencesManager
) : BaseViewModel() {
    private val _startDestinationState = mutableStateOf(
        PaymentDestinations.Placeholder.destination
    )

    val paymentStartDestination: ValueProvider<String> = _startDestinationState

    /**
     * Because a StateFlow replays its latest value, a new collector still sees true until the UI
     * resets it.
     */
    private val _navigateToRenameCard = MutableStateFlow(false)
    val navigateToRenameCard: StateFlow<Boolean> = _navigateToRenameCard
    /**
     * This is set only in the cards-list branch when the second result is Success, so it otherwise
     * keeps its previous value.
     */
    var zePassInfoDomain: ZePassInfoDomain? = null

    fun hasValidPaymentCards(paymentFlow: PaymentFlow) {
        if (paymentFlow == PaymentFlow.CardRename) {
            requestNavigateToRenameCard()
            return
        }
        // Exceptions from the use case or the collector go to catchValidPaymentCards.
        viewModelScope.launch(getCoroutineExceptionHandler(::catchValidPaymentCards)) {
            getValidPaymentCardsListUseCase.invoke().collect {
                // A later Loading emission resets the destination to Placeholder, so a reload
                // shows the placeholder again.
                if (it.first is PaymentCardsResult.Loading) {
                    _startDestinationState.value = PaymentDestinations.Placeholder.destination
                } else if (it.first is PaymentCardsResult.Success) {
                    val cards = (it.first as PaymentCardsResult.Success).data
                    // A null list fails this check, since null == 0 is false. An empty list goes
                    // to AddCard, but a null list goes to CardsList, or to EditPaymentMethod for
                    // PlugAndChargeEdit.
                    if (cards?.size == 0) {
                        _startDestinationState.value = PaymentDestinations.AddCard.destination
                    } else {
                        if (paymentFlow == PaymentFlow.PlugAndChargeEdit) {
                            _startDestinationState.value = PaymentDestinations.EditPaymentMethod.destination
                        } else {
                            if (it.second !== null && it.second is ZePassInfoResult.Success) {
                                zePassInfoDomain = (it.second as ZePassInfoResult.Success).data
                            }
                            _startDestinationState.value = PaymentDestinations.CardsList.destination
                        }
                    }
                } else if (it.first is PaymentCardsResult.Error) {
                    _startDestinationState.value = PaymentDestinations.AddCard.destination
                }
            }
        }
    }

    private fun catchValidPaymentCards(throwable: Throwable) {
            _startDestinationState.value = PaymentDestinations.AddCard.destination
    }

    fun onRenameCardNavigationHandled() {
        _navigateToRenameCard.value = false
    }

    fun requestNavigateToRenameCard() {
        _navigateToRenameCard.value = true
    }

    fun savePaymentFlow(paymentFlow: PaymentFlow?) {
        // A null paymentFlow passes a null value for the key.
        prefs.putString("PAYMENT_FLOW", paymentFlow?.flow)
    }
}
