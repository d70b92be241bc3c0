/*
 * Delegates straight to the payment card repository's getAddCardUrls, returning its result
 * unchanged.
 */
package unnamed

import com.pelderio.paymentcard.data.repository.PaymentCardRepository

class GetAddCardUrlsUseCase(
    private val paymentCardRepository: PaymentCardRepository
) {
    fun execute() = paymentCardRepository.getAddCardUrls()
}
