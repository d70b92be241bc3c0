package unnamed

import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import io.reactivex.Single

/**
 * The person's payment cards fetched again from the server; the repository stores them in the
 * local database on the way.
 */
class UpdateAllPaymentCardsUseCase(private val paymentCardRepository: PaymentCardRepository) {
    fun getPaymentCards(): Single<List<PaymentCard>> = paymentCardRepository.update()
}
