/*
 * Holds a named destination with optional vin, address, position and place id, kept intact by code
 * shrinking.
 */
package com.pelderio.core

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng

@Keep
data class PostSendToCarDestinationScheduleRequest(
    val vin: String?,
    val name: String,
    val address: String?,
    val position: LatLng?,
    val googlePlaceId: String?,
)
