/*
 * Lists the two kinds of payment request: card or gift.
 */
package com.pelderio.paymentcard.domain.model

enum class PaymentTypeRequest { CARD, GIFT }
