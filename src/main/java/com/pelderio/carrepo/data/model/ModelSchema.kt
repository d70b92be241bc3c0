/*
 * Holds an optional model code, label and group, each defaulting to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ModelSchema(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
