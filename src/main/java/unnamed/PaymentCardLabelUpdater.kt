package unnamed

import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import io.reactivex.Completable as e51

class PaymentCardLabelUpdater(
    private val paymentCardRepository: PaymentCardRepository
) {

    /**
     * Delegates directly to the repository and returns its result as is.
     */
    fun execute(idCard: String, label: String): e51 {
        return paymentCardRepository.update(idCard, label)
    }
}
