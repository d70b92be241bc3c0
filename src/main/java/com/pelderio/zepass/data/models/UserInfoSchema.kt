/*
 * Holds a user's name, home and billing address, country, phone, provider ids and tax details,
 * each optional and null by default so partial records can be built.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep

@Keep
data class UserInfoSchema(
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val country: String? = null,
    val phone: String? = null,
    val serviceProviderIds: List<Int>? = null,
    val residenceCountryCode: String? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null,
)
