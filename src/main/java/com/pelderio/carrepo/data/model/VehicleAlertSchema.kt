package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Every property is non-null and has no default, so the JSON must carry all nine keys with
 * non-null values.
 */
@Keep
@xh6(generateAdapter=true)
data class VehicleAlertSchema (
    val id :String,
    @qh6(name="criticity") val level : Int,
    @qh6(name="creationDateTime") val createdAt :String ,
    @qh6(name="alertCode") val code :String ,
    @qh6(name="alertCodeTitle") val title :String ,
    @qh6(name="alertCodeDescription") val description :String,
    @qh6(name="alertCodeDetailDescription") val fullDescription :String,
    @qh6(name="userGuideUrl") val guideUrl :String ,
    @qh6(name="detailImageUrl") val illustrationUrl :String
)
