/*
 * Moshi model of dealer strings; missing keys default to empty, while explicit JSON nulls stay
 * null.
 */
package com.pelderio.core.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PreferredDealer(
    var dealerName: String? = "",
    var createdDate: String? = "",
    var lastModifiedDate: String? = "",
    var dealerId: String? = "",
)
