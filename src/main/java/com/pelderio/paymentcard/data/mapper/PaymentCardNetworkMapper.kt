package com.pelderio.paymentcard.data.mapper

import com.pelderio.paymentcard.data.datasource.network.schema.PaymentCardSchema
import unnamed.PaymentCard

/**
 * The user's payment cards as the server lists them. A card without an id is kept with an empty
 * id (the stored cards leave those out).
 */
class PaymentCardNetworkMapper {
    fun toDomain(cards: List<PaymentCardSchema>): List<PaymentCard> =
        cards.map { card ->
            PaymentCard(
                cardId = card.cardId.orEmpty(),
                brand = card.brand.orEmpty(),
                expiryDate = card.expiryDate.orEmpty(),
                orderCode = card.orderCode.orEmpty(),
                label = card.label.orEmpty(),
                lastModifiedDate = card.lastModifiedDate.orEmpty()
            )
        }
}
