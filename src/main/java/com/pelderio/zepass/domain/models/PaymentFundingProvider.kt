/*
 * Funding providers the charge history mapper recognizes; unrecognized names map to null.
 */
package com.pelderio.zepass.domain.models

enum class PaymentFundingProvider {
    RCI_GIFT_CARD,
    WORLDPAY_COF
}
