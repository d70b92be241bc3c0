/*
 * Backs a card picker. getValidPaymentCards collects ZePass info and maps each Success into
 * paymentCardsListUiModel, with vinCardId marked as selected. validatePayment sends the card at
 * the chosen position, plus giftId when it is set, as an edit request for vinEmaid. Callers assign
 * vinCardId, giftId and vinEmaid before the matching call, because each is read when that call
 * runs. Both calls raise loading before they launch and lower it when a result arrives.
 */
package com.pelderio.paymentcard.ui.features.payment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.succeeded
import com.pelderio.paymentcard.domain.model.PaymentTypeRequest
import com.pelderio.paymentcard.domain.usecase.GetZePassInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CreditCardScreen
import unnamed.EditPaymentMethodRequest
import unnamed.EditPaymentMethodUseCase
import unnamed.GetResultBannerMessageUseCase
import unnamed.PaymentCardsListUiModel
import unnamed.PaymentCardsUiMapper
import unnamed.PaymentMethod
import unnamed.ZePassInfoState as ZePassInfoResult
import unnamed.safe

class EditPaymentCardsListViewModel(
    private val getZePassInfoUseCase: GetZePassInfoUseCase,
    private val getEditPaymentCardsScreenWordingUseCase: CreditCardScreen,
    private val paymentCardsListUiModelMapper: PaymentCardsUiMapper,
    private val editPaymentMethodUseCase: EditPaymentMethodUseCase,
    private val getResultBannerMessageUseCase: GetResultBannerMessageUseCase,
) : BaseViewModel() {

    var paymentCardsListUiModel by mutableStateOf(PaymentCardsListUiModel())
        private set

    /**
     * Null until an edit request finishes, then true or false from result.succeeded.
     */
    var validateResult by mutableStateOf<Boolean?>(null)
        private set

    /**
     * Fetched on the first Success mapping and reused for every later emission; the banner wording
     * below works the same way.
     */
    private val paymentCardsScreenWording by lazy {
        getEditPaymentCardsScreenWordingUseCase.execute()
    }

    private val resultBannerMessageWording by lazy {
        getResultBannerMessageUseCase.execute()
    }

    private val loadingMutable = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingMutable.asStateFlow()

    var vinCardId: String? = null

    var giftId: String? = null

    var vinEmaid: String? = null

    /**
     * Each call launches a new collector. If the flow never emits, loading stays true.
     */
    fun getValidPaymentCards() {
        loadingMutable.value = true
        viewModelScope.launch {
            getZePassInfoUseCase.invoke().collect { result ->

                //TODO handle error
                if (result is ZePassInfoResult.Success) {
                    // selectedCardId is read at each emission, so a change to vinCardId between
                    // emissions shows in the next mapped list.
                    paymentCardsListUiModel = paymentCardsListUiModelMapper.mapToUi(
                        zePassInfoDomain = result.data,
                        paymentCardsScreenWording = paymentCardsScreenWording,
                        messages = resultBannerMessageWording,
                        selectedCardId = vinCardId
                    )
                }

                // Runs for every emission, Success or not, so an error result turns the spinner
                // off and leaves the previous list in place.
                loadingMutable.value = false
            }
        }
    }

    fun validatePayment(selectedPosition: Int) {
        // Copied to a local so the null check below holds for the whole branch.
        val giftIdTemp = giftId

        // With a gift, the request carries two methods, card first and then gift; otherwise it
        // carries only the card. getOrNull keeps a bad position, such as 5 in a three-card list,
        // from throwing, and the null cardId goes through safe().
        val paymentMethodList = if (giftIdTemp != null) {
            listOf(
                PaymentMethod(
                    type = PaymentTypeRequest.CARD,
                    id = paymentCardsListUiModel.paymentCardsList?.getOrNull(selectedPosition)?.cardId.safe()
                ), PaymentMethod(
                    type = PaymentTypeRequest.GIFT, id = giftIdTemp
                )
            )
        } else {
            listOf(
                PaymentMethod(
                    type = PaymentTypeRequest.CARD,
                    id = paymentCardsListUiModel.paymentCardsList?.getOrNull(selectedPosition)?.cardId.safe()
                )
            )
        }

        val editPaymentMethodRequest = EditPaymentMethodRequest(
            emaId = vinEmaid.safe(),
            paymentMethods = paymentMethodList
        )
        // Loading is lowered before validateResult is set, so the spinner is already off when the
        // result shows.
        loadingMutable.value = true
        viewModelScope.launch {
            val result = editPaymentMethodUseCase.invoke(editPaymentMethodRequest)
            loadingMutable.value = false
            validateResult = result.succeeded
        }
    }
}
