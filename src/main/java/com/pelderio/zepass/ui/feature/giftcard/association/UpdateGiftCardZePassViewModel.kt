/*
 * Updates gift card associations on passes and on PNC services, and reports the outcome on one
 * LiveData stream. Each update method first posts Loading and runs its use cases in
 * viewModelScope. It then posts either Success or an Error whose message comes from the wording
 * provider, chosen by the type of the failure. The batch method updates all passes in one call
 * before touching any service, and it stops at the first failure. getBalanceMessage is a
 * standalone formatting helper that does not touch this state.
 */
package com.pelderio.zepass.ui.feature.giftcard.association

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.paymentcard.domain.model.PaymentTypeRequest
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.zepass.domain.models.PaymentMethodTypeDomain
import com.pelderio.zepass.domain.usecase.UpdateGiftCardZePassUseCase
import com.pelderio.zepass.ui.models.ZePassUIModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.UnknownFormatConversionException
import unnamed.BaseViewModel
import unnamed.EditPaymentMethodRequest
import unnamed.EditPaymentMethodUseCase
import unnamed.Event
import unnamed.NoDataMessagesProvider
import unnamed.PaymentMethod
import unnamed.PncGiftCodeAssociationUiModel
import unnamed.UpdateGiftCardZePass
import unnamed.getCoroutineExceptionHandler

class UpdateGiftCardZePassViewModel(
    private val updateGiftCardZePassUseCase: UpdateGiftCardZePassUseCase,
    private val updateGiftCardZePassWordingUseCase: NoDataMessagesProvider,
    private val editPaymentMethodUseCase: EditPaymentMethodUseCase
) : BaseViewModel() {

    /**
     * Both update methods post to this stream, so observers see their Loading, Success and Error
     * values interleaved. It is set with postValue, so if several posts land before the main
     * thread runs, observers may see only the last of them.
     */
    private val _zePassUpdatedLiveData = MutableLiveData<Event<Result<Unit>>>()
    val zePassUpdatedLiveData: LiveData<Event<Result<Unit>>>
        get() = _zePassUpdatedLiveData

    /**
     * Reads the wording anew on each call. A NoNetworkException maps to the no-network text and a
     * Retrofit HttpException maps to the HTTP text. Every other exception, including the
     * RuntimeException passed in by the batch method, maps to the generic text.
     */
    private fun handleUpdateErrorCaseWording(exception: Exception): String {
        val wording = updateGiftCardZePassWordingUseCase.execute()
        return when (exception) {
            is NoNetworkException -> wording.noNetworkMessage
            is HttpException -> wording.httpErrorMessage
            else -> wording.genericErrorMessage
        }
    }

    /**
     * With wording "Balance: %s" and balance "12.50", this returns "Balance: 12.50". An unknown
     * conversion such as "%q" makes it return the wording unchanged. Other format errors, such as
     * a second "%s" with no argument, are not caught here and propagate to the caller.
     */
    fun getBalanceMessage(wording: String, balance: String): String {
        return try {
            String.format(
                wording,
                balance
            )
        } catch (formatException: UnknownFormatConversionException) {
            wording
        }
    }

    fun updateGiftCardZePass(
        zePassId: String,
        associatedCreditCardId: String,
        associatedVoucherCode: String?
    ) {
        // A single try block covers the call, so any exception thrown by the use case becomes an
        // Error event carrying only the mapped wording.
        viewModelScope.launch {
            try {
                _zePassUpdatedLiveData.postValue(
                    Event(
                        Result.Loading
                    )
                )
                updateGiftCardZePassUseCase.execute(
                    UpdateGiftCardZePass(
                        zePassId = zePassId,
                        associatedCreditCardId = associatedCreditCardId,
                        associatedVoucherCode = associatedVoucherCode
                    )
                )
                // Reached only if execute returns without throwing.
                _zePassUpdatedLiveData.postValue(Event(Result.Success(Unit)))
            } catch (e: Exception) {
                _zePassUpdatedLiveData.postValue(
                    Event(
                        Result.Error(
                            Exception(
                                handleUpdateErrorCaseWording(e)
                            )
                        )
                    )
                )
            }
        }
    }

    fun updateGiftCardZePassesAndPncServicesAssociation(
        passes: List<ZePassUIModel>,
        pncServices: List<PncGiftCodeAssociationUiModel>
    ) {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            try {
                _zePassUpdatedLiveData.postValue(
                    Event(
                        Result.Loading
                    )
                )
                // When passes is empty, no use case call is made and control goes straight on to
                // the services.
                if (passes.isNotEmpty()) {
                    updateGiftCardZePassUseCase.execute(
                        passes.map {
                            UpdateGiftCardZePass(
                                zePassId = it.zePassId,
                                associatedCreditCardId = it.associatedCreditCardId,
                                associatedVoucherCode = it.associatedVoucherCode
                            )
                        }
                    )
                }
            } catch (e: Exception) {
                _zePassUpdatedLiveData.postValue(
                    Event(
                        Result.Error(
                            Exception(
                                handleUpdateErrorCaseWording(e)
                            )
                        )
                    )
                )
                // Leaves the coroutine before any service is edited, so a failure on the passes
                // never reaches the PNC services.
                return@launch
            }
            try {
                var paymentMethods: List<PaymentMethod> = emptyList()
                // Services are edited one at a time, in list order. Each service's request is
                // built only from its own payment methods and gift code.
                pncServices.forEach { pncService: PncGiftCodeAssociationUiModel ->
                    val payments = pncService.paymentMethods
                    // A service with null or empty payment methods is skipped without any request.
                    // Such a service still counts toward the final Success.
                    if (payments != null && payments.isNotEmpty()) {
                        // Takes the id of the first CARD entry and falls back to an empty string
                        // when the service has none.
                        val cardId = payments.firstOrNull { it.type == PaymentMethodTypeDomain.CARD }?.id
                            ?: ""
                        // A blank gift code, such as "   ", sends only the card. Any other code
                        // sends the card followed by a GIFT entry that uses the code as its id.
                        paymentMethods = if (pncService.associatedGiftCode.isBlank()) {
                            listOf(
                                PaymentMethod(
                                    type = PaymentTypeRequest.CARD,
                                    id = cardId
                                )
                            )
                        } else {
                            listOf(
                                PaymentMethod(
                                    type = PaymentTypeRequest.CARD,
                                    id = cardId
                                ),
                                PaymentMethod(
                                    type = PaymentTypeRequest.GIFT,
                                    id = pncService.associatedGiftCode
                                )
                            )
                        }
                        val request = EditPaymentMethodRequest(pncService.emaId, paymentMethods)
                        // This use case reports failure through its returned Result rather than by
                        // throwing. Only an Error result stops the loop.
                        val result = editPaymentMethodUseCase.invoke(request)
                        if (result is Result.Error) {
                            // Passes a new RuntimeException, so the message is always the generic
                            // wording and any detail in the returned Error is dropped.
                            _zePassUpdatedLiveData.postValue(
                                Event(
                                    Result.Error(
                                        Exception(
                                            handleUpdateErrorCaseWording(
                                                RuntimeException()
                                            )
                                        )
                                    )
                                )
                            )
                            // The remaining services are not edited, while edits already made to
                            // earlier services stay in place.
                            return@launch
                        }
                    }
                }
                // Posted only after every service has been processed without an Error result or a
                // thrown exception.
                _zePassUpdatedLiveData.postValue(Event(Result.Success(Unit)))
            } catch (e: Exception) {
                _zePassUpdatedLiveData.postValue(
                    Event(
                        Result.Error(
                            Exception(
                                handleUpdateErrorCaseWording(e)
                            )
                        )
                    )
                )
            }
        }
    }
}
