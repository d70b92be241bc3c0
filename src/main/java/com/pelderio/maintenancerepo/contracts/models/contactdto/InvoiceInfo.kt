/*
 * Carries an optional rate plan and rate plan charge as strings, each null when its JSON key is
 * absent.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InvoiceInfo(
    @Json(name = "ratePlan")
    val ratePlan: String? = null,
    @Json(name = "ratePlanCharge")
    val ratePlanCharge: String? = null
)
