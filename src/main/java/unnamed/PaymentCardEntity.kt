package unnamed

/**
 * Represents stored payment card data
 */
data class PaymentCardEntity(
    val cardId: String = "",
    val brand: String = "",
    val expiryDate: String = "",
    val orderCode: String = "",
    val label: String = "",
    val lastModifiedDate: String = ""
) {
    companion object {
        /**
         * Creates a [PaymentCardEntity] from a [PaymentCard].
         */
        @JvmStatic
        fun fromDomain(paymentCard: PaymentCard): PaymentCardEntity {
            return PaymentCardEntity(
                cardId = paymentCard.cardId,
                brand = paymentCard.brand,
                expiryDate = paymentCard.expiryDate,
                orderCode = paymentCard.orderCode,
                label = paymentCard.label,
                lastModifiedDate = paymentCard.lastModifiedDate
            )
        }

        /**
         * Creates a list of [PaymentCardEntity] from a list of [PaymentCard]
         */
        @JvmStatic
        fun fromDomain(paymentCards: List<PaymentCard>): List<PaymentCardEntity> {
            // Keeps the input order; an empty list gives an empty list.
            return paymentCards.map {
                fromDomain(it)
            }
        }
    }

    /**
     * Convert this entity into a [PaymentCard]
     */
    fun toDomain(): PaymentCard {
        // The inverse of fromDomain; a round trip through the entity keeps every field.
        return PaymentCard(
            cardId = cardId,
            brand = brand,
            expiryDate = expiryDate,
            orderCode = orderCode,
            label = label,
            lastModifiedDate = lastModifiedDate
        )
    }
}
