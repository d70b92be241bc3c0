/*
 * Holds a marketing color's code, label and group as read from JSON; each is null when its key is
 * absent.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ColorMarketing(
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "group") val group: String? = null
)
