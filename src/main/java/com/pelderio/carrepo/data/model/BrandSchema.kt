/*
 * Holds a brand whose optional label is null when it is missing from the JSON.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BrandSchema(
    val label: String? = null
)
