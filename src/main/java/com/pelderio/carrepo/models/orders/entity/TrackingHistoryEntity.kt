/*
 * Pairs a delivery status string with an optional date.
 */
package com.pelderio.carrepo.models.orders.entity

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TrackingHistoryEntity(
    val deliveryStatus: String,
    val date: Date?
)
