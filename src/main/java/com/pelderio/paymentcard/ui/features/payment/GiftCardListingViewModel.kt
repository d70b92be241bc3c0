/*
 * Drives a gift-card list shown before a subscription. getGiftCardUiModel maps the lazily loaded
 * wording and giftCards into a screen model. subscribeToPnc sends the subscription request,
 * optionally with the chosen gift appended as a payment method. It then sets resultUiModel from
 * the success or failure result wording and sends SubscriptionCompleted on the navigation channel.
 * giftCards and subscription are lateinit and must be assigned before either method reads them.
 */
package com.pelderio.paymentcard.ui.features.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.succeeded
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.paymentcard.domain.model.PaymentTypeRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.GetResultFailureDomainUseCase
import unnamed.GetResultSuccessDomainUseCase
import unnamed.GiftCard as GiftCardDomain
import unnamed.GiftCardScreenWordingUseCase
import unnamed.PaymentMethod
import unnamed.PncSubscribeRequest
import unnamed.PncSubscriber
import unnamed.ResultUiMapper
import unnamed.ResultUiModel2
import unnamed.SubscriptionCompleted
import unnamed.mapToGiftCardScreenUiModel
import unnamed.safe

class GiftCardListingViewModel(
    private val giftCardScreenWordingUseCase: GiftCardScreenWordingUseCase,
    private val priceFormatter: PriceFormatter,
    private val pncSubscribeUseCase: PncSubscriber,
    private val resultUiMapper: ResultUiMapper,
    private val getResultSuccessDomainUseCase: GetResultSuccessDomainUseCase,
    private val getResultFailureDomainUseCase: GetResultFailureDomainUseCase
) : BaseViewModel() {

    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * This is the same MutableState object, so code outside the view model can also write loading.
     */
    val loading: MutableState<Boolean> = loadingState

    var resultUiModel: ResultUiModel2 by mutableStateOf(ResultUiModel2())
        private set

    /**
     * Default rendezvous channel: send suspends until a collector takes the event, and
     * receiveAsFlow gives each event to only one collector.
     */
    private val navigationEventsChannel = Channel<Any>()
    val navigationEventsChannelFlow = navigationEventsChannel.receiveAsFlow()

    lateinit var giftCards: List<GiftCardDomain>

    lateinit var subscription: PncSubscribeRequest

    private val successResultScreenDomain by lazy {
        getResultSuccessDomainUseCase.execute()
    }

    private val failureResultScreenDomain by lazy {
        getResultFailureDomainUseCase.execute()
    }


    private val giftCardWording by lazy {
        giftCardScreenWordingUseCase.execute()
    }

    fun getGiftCardUiModel() =
        mapToGiftCardScreenUiModel(giftCardWording, giftCards, priceFormatter)

    fun subscribeToPnc(giftPosition: Int?) {
        viewModelScope.launch {
            loadingState.value = true

            var request = subscription
            // A null giftPosition sends subscription unchanged; otherwise giftPosition must be a
            // valid index into giftCards, since no bounds fallback is applied.
            if (giftPosition != null) {
                val giftId = giftCards[giftPosition].id.safe()
                // If paymentMethod is null, no gift is added. The gift goes into this call's request
                // only, so a later call (a retry) sends one gift method, not another on top.
                request = subscription.copy(
                    paymentMethod = subscription.paymentMethod
                        ?.toMutableList()
                        ?.apply {
                            // Example: with paymentMethod [CARD x], giftPosition 1 sends [CARD x,
                            // GIFT giftCards[1].id], while subscription keeps [CARD x] because
                            // toMutableList works on a copy.
                            add(PaymentMethod(type = PaymentTypeRequest.GIFT, id = giftId))
                        })
            }

            val result = pncSubscribeUseCase.invoke(request)

            loadingState.value = false

            // Each result wording is loaded on first use of its branch and then reused.
            resultUiModel = if (result.succeeded) {
                resultUiMapper.map(successResultScreenDomain)
            } else {
                resultUiMapper.map(failureResultScreenDomain)
            }

            // Sent after resultUiModel is set, so the next screen reads the final result; the
            // coroutine waits here until the event is collected.
            navigationEventsChannel.send(SubscriptionCompleted)
        }
    }
}
