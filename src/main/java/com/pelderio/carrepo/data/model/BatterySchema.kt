/*
 * JSON model of a battery with a code, label and group, all nullable.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BatterySchema(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
