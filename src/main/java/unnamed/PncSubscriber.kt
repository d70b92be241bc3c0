/*
 * Subscribes to PNC by passing the subscription straight to the payment-card repository and
 * returning its Result2 unchanged.
 */
package unnamed

import com.pelderio.core.facade.Result2
import kotlin.Unit as UnitResult
import com.pelderio.paymentcard.data.repository.PaymentCardRepository

class PncSubscriber(
    val paymentCardRepository: PaymentCardRepository,
) {

   suspend operator fun invoke(pncSubscription :  PncSubscription): Result2<UnitResult> {
       return paymentCardRepository.subscribeToPnc(pncSubscription)
    }
}
