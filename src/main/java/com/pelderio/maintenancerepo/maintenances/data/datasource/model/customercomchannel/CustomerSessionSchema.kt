/*
 * Holds one customer session as read from JSON; every field is optional and defaults to null, and
 * the JSON key documents fills documentsSchema.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CustomerSessionSchema(
    @Json(name = "dateTime")
    val dateTime: String? = null,
    @Json(name = "dealerDetails")
    val dealerDetails: DealerDetails? = null,
    @Json(name = "documents")
    val documentsSchema: List<DocumentSchema>? = null,
    @Json(name = "interventions")
    val interventions: List<Intervention>? = null,
    @Json(name = "sessionDetails")
    val sessionDetails: List<SessionDetail>? = null
)
