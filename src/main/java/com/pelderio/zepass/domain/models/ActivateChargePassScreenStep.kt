/*
 * Steps of the activate-charge-pass flow, each carrying a readable label.
 */
package com.pelderio.zepass.domain.models

enum class ActivateChargePassScreenStep(val stringValue: String) {
    ENTER_CHARGE_PASS("activate charge pass | enter charge pass"),
    CHOOSE_CREDIT_CARD("activate charge pass | choose credit card")
}
