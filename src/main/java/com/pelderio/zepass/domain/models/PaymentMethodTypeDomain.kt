/*
 * Three payment method kinds, with no attached data or behavior.
 */
package com.pelderio.zepass.domain.models

enum class PaymentMethodTypeDomain {
    CARD,
    GIFT,
    DEFAULT,
}
