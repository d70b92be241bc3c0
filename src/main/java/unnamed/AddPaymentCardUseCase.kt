/*
 * Forwards an order id and car label to the payment card repository's add and returns its state
 * stream unchanged.
 */
package unnamed

import com.pelderio.paymentcard.data.repository.PaymentCardRepository
import io.reactivex.Observable

internal class AddPaymentCardUseCase(private val paymentCardRepository: PaymentCardRepository) {

    fun execute(orderId: String, carLabel: String): Observable<SealedState> {
        return paymentCardRepository.add(orderId, carLabel)
    }
}
