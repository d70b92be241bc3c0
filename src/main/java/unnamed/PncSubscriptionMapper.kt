package unnamed

import com.pelderio.core.models.domain.CarDomain
import com.pelderio.paymentcard.domain.model.PaymentTypeRequest

/**
 * Maps car domain and payment details to a [PncSubscription].
 *
 * @param carDomain The car domain containing vehicle details.
 * @param cardId The credit card ID (optional).
 * @param country Country code of the car.
 * @param giftCardId The gift card ID (optional).
 * @return A PncSubscription object.
 */
fun mapToPncSubscription(
    carDomain: CarDomain,
    cardId: String? = null,
    country: String,
    giftCardId: String? = null
): PncSubscription {
    val paymentMethods = mutableListOf<PaymentMethod>()

    // Gift card is listed before the card; with neither id, paymentDetails is empty.
    if (giftCardId != null) {
        paymentMethods.add(PaymentMethod(PaymentTypeRequest.GIFT, giftCardId))
    }
    if (cardId != null) {
        paymentMethods.add(PaymentMethod(PaymentTypeRequest.CARD, cardId))
    }

    // A blank or missing registration number falls back to the VIN; language is the lowercased
    // country, e.g. FR gives fr.
    return PncSubscription(
        brand = carDomain.brand.safe(),
        vin = carDomain.vin,
        model = carDomain.modelName.safe(),
        registrationNumber = carDomain.registrationNumber?.takeUnless { it.isBlank() } ?: carDomain.vin,
        paymentMethod = paymentMethods.toList(),
        country = country,
        lang = country.lowercase()
    )
}
