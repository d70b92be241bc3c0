/*
 * Holds one dealer activity record read from JSON, with four optional string fields that stay null
 * when their key is missing.
 */
package com.pelderio.carrepo.models.dealers.dealeractivity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DealerActivitySchema (
    @Json(name = "birId") val birId: String? = null,
    @Json(name = "dmdId") val dmdId: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "type") val type: String? = null
)
