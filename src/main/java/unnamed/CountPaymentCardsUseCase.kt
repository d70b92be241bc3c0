/*
 * Passes the payment card repository's count through unchanged as a Single for callers to
 * subscribe to.
 */
package unnamed

import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import io.reactivex.Single

class CountPaymentCardsUseCase(
    private val paymentCardRepository: PaymentCardRepository
) {
    fun execute(): Single<Int> = paymentCardRepository.count()
}
