package unnamed

import androidx.lifecycle.LiveData
import com.pelderio.paymentcard.data.repository.PaymentCardRepository

/**
 * The user's stored payment cards (the card table the card screens refresh), expired ones included,
 * for the charge pass's card choice (AssociateCreditCardViewModel).
 */
class RetrieveAllPaymentCardUseCase(private val paymentCardRepository: PaymentCardRepository) {
    fun execute(): LiveData<List<PaymentCard>> = paymentCardRepository.retrieveImmediately()
}
