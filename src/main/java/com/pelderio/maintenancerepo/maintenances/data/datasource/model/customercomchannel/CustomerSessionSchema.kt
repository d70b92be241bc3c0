package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Every property defaults to null, so an empty object or any subset of these keys is accepted.
 */
@Keep
@xh6(generateAdapter = true)
data class CustomerSessionSchema(
    @qh6(name = "dateTime")
    val dateTime: String? = null,
    @qh6(name = "dealerDetails")
    val dealerDetails: DealerDetails? = null,
    @qh6(name = "documents")
    val documentsSchema: List<DocumentSchema>? = null,
    @qh6(name = "interventions")
    val interventions: List<Intervention>? = null,
    @qh6(name = "sessionDetails")
    val sessionDetails: List<SessionDetail>? = null
)
