package unnamed

import com.pelderio.core.facade.Result2

/**
 * Replaces the payment methods (card, gift code) of a Plug & Charge service through the payment
 * card repository (EditPaymentCardsListViewModel, UpdateGiftCardZePassViewModel).
 */
class EditPaymentMethodUseCase(private val paymentCardRepository: PaymentCardRepositoryContract) {

    suspend operator fun invoke(request: EditPaymentMethodRequest): Result2<Unit> =
        paymentCardRepository.editPaymentMethod(request)
}
