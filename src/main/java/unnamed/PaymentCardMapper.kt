/*
 * Converts payment cards between the domain model and the network schema, one card outward and a
 * whole list inward.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.schema.PaymentCardSchema

class PaymentCardMapper() {
    /**
     * The domain card's orderCode is not carried over: the schema always gets an empty order code
     * and conditionsApproval set to false.
     */
    fun fromDomain(paymentCard: PaymentCard) =
        PaymentCardSchema(
            cardId = paymentCard.cardId,
            brand = paymentCard.brand,
            conditionsApproval = false,
            orderCode = "",
            expiryDate = paymentCard.expiryDate,
            label = paymentCard.label,
            lastModifiedDate = paymentCard.lastModifiedDate
        )

    /**
     * Each null schema field becomes an empty string, so domain cards never hold nulls; an empty
     * list maps to an empty list.
     */
    fun toDomain(paymentCards: List<PaymentCardSchema>) =
        paymentCards.map {
            PaymentCard(
                cardId = it.cardId.orEmpty(),
                brand = it.brand.orEmpty(),
                expiryDate = it.expiryDate.orEmpty(),
                orderCode = it.orderCode.orEmpty(),
                label = it.label.orEmpty(),
                lastModifiedDate = it.lastModifiedDate.orEmpty()
            )
        }
}
