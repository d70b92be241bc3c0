/*
 * Holds one entry as nullable code, label and group strings, and each one defaults to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NavigationAssistanceLevelSchema(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null,
)
