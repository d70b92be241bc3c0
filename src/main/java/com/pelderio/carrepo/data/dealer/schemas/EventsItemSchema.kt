/*
 * Describes one event as read from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field except timeSlot has a default, so JSON lacking those keys still parses; a missing
 * timeSlot makes the generated adapter fail.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class EventsItemSchema(
    @Json(name = "endEvent") val endEvent: String = "",
    @Json(name = "timeSlot") val timeSlot: TimeSlotSchema,
    @Json(name = "startEvent") val startEvent: String = "",
    @Json(name = "created") val created: String = "",
    @Json(name = "modified") val modified: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "adminEvent") val adminEvent: Boolean = false,
    @Json(name = "enabled") val enabled: Boolean = false
) : Parcelable
