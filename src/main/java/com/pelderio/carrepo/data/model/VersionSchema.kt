/*
 * Holds a version code read from JSON; a missing or null code stays null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VersionSchema(
    val code: String? = null,
)
