/*
 * Wraps one required, non-null string that is read from and written to the JSON key
 * dealerOfInterest.
 */
package com.pelderio.carrepo.models.dealers.write

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DealerSchema(
    @Json(name = "dealerOfInterest")
    val dealerOfInterest: String
)
