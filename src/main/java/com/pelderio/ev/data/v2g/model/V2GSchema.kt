/*
 * Pairs an order list with one contract status for Moshi; either is null when absent.
 */
package com.pelderio.ev.data.v2g.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class V2GSchema(
    val orders: List<V2GSubscriptionOrderSchema>? = null,
    val energyContractStatus: EnergyContractStatusSchema? = null
)
