package com.pelderio.paymentcard.domain.model

import unnamed.PaymentCard

/**
 * Loading the user's valid payment cards: the cards (null when the server gave none), or the
 * error's message.
 */
sealed class PaymentCardsResult {
    object Loading : PaymentCardsResult()
    data class Success(val data: List<PaymentCard>?) : PaymentCardsResult()
    data class Error(val message: String) : PaymentCardsResult()
}
