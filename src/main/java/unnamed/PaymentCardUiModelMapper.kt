/*
 * Maps domain payment cards to PaymentCardUiModel, copying their fields and asking
 * CardIconResolver for the brand's icon resource.
 */
package unnamed

import com.pelderio.paymentcard.ui.model.PaymentCardUiModel

/** Payment cards as the card lists show them, with the picture of their brand. */
class PaymentCardUiModelMapper(private val cardIconResolver: CardIconResolver) {
    /**
     * expiryDateFormatted takes expiryDate as it is. The icon is resolved from the brand on each
     * call.
     */
    fun fromDomain(paymentCard: PaymentCard): PaymentCardUiModel = PaymentCardUiModel(
        cardId = paymentCard.cardId,
        brand = paymentCard.brand,
        expiryDate = paymentCard.expiryDate,
        orderCode = paymentCard.orderCode,
        label = paymentCard.label,
        lastModifiedDate = paymentCard.lastModifiedDate,
        expiryDateFormatted = paymentCard.expiryDate,
        cardImageId = cardIconResolver.getCardIconRes(paymentCard.brand)
    )

    /**
     * A null list is treated as empty, so the result is an empty list, never null.
     */
    fun fromDomain(paymentCards: List<PaymentCard>?): List<PaymentCardUiModel> =
        paymentCards.orEmpty().map { fromDomain(it) }
}
