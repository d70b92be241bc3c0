/*
 * Use case that sets a payment card's label through the repository.
 */
package unnamed

import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import io.reactivex.Completable

class PaymentCardLabelUpdater(
    private val paymentCardRepository: PaymentCardRepository
) {

    /**
     * Delegates directly, so the returned Completable reports the repository's completion or
     * error.
     */
    fun execute(idCard: String, label: String): Completable {
        return paymentCardRepository.update(idCard, label)
    }
}
