/*
 * Maps a JSON object with five string keys. requestId and traceId may be null, while commandId,
 * type and status must be non-null strings.
 */
package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
data class PostEvSettingsSchema(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "commandId")
    val commandId: String,
    @Json(name = "traceId")
    val traceId: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "status")
    val status: String
)
