/*
 * Holds a delivery's estimated date window, with both ends optional, and its tracking entries,
 * which default to empty.
 */
package com.pelderio.carrepo.models.orders.entity

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DeliveryInfoEntity(
    val minEstimatedDate: Date? = null,
    val maxEstimatedDate: Date? = null,
    val trackingHistory: List<TrackingHistoryEntity> = emptyList()
)
