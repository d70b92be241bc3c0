/*
 * Steps of the order-charge-pass flow in declared order; each constant carries a lowercase,
 * pipe-separated label in stringValue.
 */
package com.pelderio.zepass.domain.models

enum class OrderChargePassScreenStep(val stringValue: String) {
    VALIDATE_PRICE("order charge pass | validate price"),
    CHOOSE_CREDIT_CARD("order charge pass | choose credit card"),
    ENTER_SHIPPING_ADDRESS("order charge pass | enter shipping address"),
    ORDER_CONFIRMATION("order charge pass | order confirmation")
}
