/*
 * Holds one radio type as nullable code, label and group strings.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RadioTypeSchema(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null,
)
