package unnamed

import com.pelderio.paymentcard.data.repository.PaymentCardRepository

/**
 * Stores the cards that the pass info returned in the payment card database, replacing what it held
 * (ZePassInfoViewModel, before it maps the pass info). No cards in the answer leaves it as it is.
 */
class UpdatePaymentCardDatabaseUseCase(private val paymentCardRepository: PaymentCardRepository) {

    suspend fun execute(paymentCards: List<PaymentCard>?) {
        paymentCards?.let { paymentCardRepository.refreshDatabase(it) }
    }
}
