/*
 * Holds one vehicle alert with nine required, non-null properties. Several Kotlin names differ
 * from their JSON keys, such as level read from criticity and createdAt from creationDateTime, and
 * level is the only Int.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter=true)
data class VehicleAlertSchema (
    val id :String,
    @Json(name="criticity") val level : Int,
    @Json(name="creationDateTime") val createdAt :String ,
    @Json(name="alertCode") val code :String ,
    @Json(name="alertCodeTitle") val title :String ,
    @Json(name="alertCodeDescription") val description :String,
    @Json(name="alertCodeDetailDescription") val fullDescription :String,
    @Json(name="userGuideUrl") val guideUrl :String ,
    @Json(name="detailImageUrl") val illustrationUrl :String
)
