/*
 * Request body carrying a pass id and its new label, with both required and non-null.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZePassRenameBodySchema(
    @param:Json(name = "zePassId") val zePassId: String,
    @param:Json(name = "zePassLabel") val zePassLabel: String
)
