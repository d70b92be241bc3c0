/*
 * Same fields as ActivateZePassSchema, plus associatedVoucher. It alone has no default and is
 * non-null, so every instance must be built with a voucher.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep

@Keep
data class ActivateZePassWithVoucherCodeSchema(
    val evcoId: String? = null,
    val associatedCreditCardId: String? = null,
    val associatedVoucher: String,
    val zePassLabel: String? = null,
    val serviceProviderIds: List<Int>? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null,
    val residenceCountryCode: String? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val subscriptionId: String? = null
)
