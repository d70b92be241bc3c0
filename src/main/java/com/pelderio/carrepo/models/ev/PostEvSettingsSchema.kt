package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

@Keep
@xh6(
    generateAdapter = true
)
/**
 * requestId and traceId may be null; commandId, type and status are required.
 */
data class PostEvSettingsSchema(
    @qh6(name = "requestId")
    val requestId: String?,
    @qh6(name = "commandId")
    val commandId: String,
    @qh6(name = "traceId")
    val traceId: String?,
    @qh6(name = "type")
    val type: String,
    @qh6(name = "status")
    val status: String
)
