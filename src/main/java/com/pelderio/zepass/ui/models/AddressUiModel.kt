/*
 * Holds one address for UI use as six nullable, mutable strings that all default to null.
 */
package com.pelderio.zepass.ui.models

import androidx.annotation.Keep

@Keep
data class AddressUiModel(
    var addressType : String? = null,
    var addressLine1: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var region: String? = null,
    var country : String? = null
)
