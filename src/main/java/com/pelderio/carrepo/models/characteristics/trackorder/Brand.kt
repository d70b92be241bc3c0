/*
 * Holds a brand's code and label as read from JSON; each is null when its key is absent.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Brand(
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null
)
