/*
 * Describes one record exchanged as JSON through Moshi, each property tied to a JSON key by @Json
 * and given a default used when that key is missing.
 */
package com.pelderio.carrepo.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OtsSchema(
    @Json(name = "vin")
        var vin: String = "",
    @Json(name = "agreement")
        val agreement: Boolean = false,
    @Json(name = "description")
        val description: String = "",
    @Json(name = "level")
        val level: LevelSchema? = null,
    @Json(name = "otsId")
        val otsId: String = "",
    @Json(name = "techNoteId")
        val techNoteId: String = "",
    @Json(name = "title")
        val title: String = ""
)
