/*
 * Holds three optional strings, a role and two date fields, each defaulting to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConnectedDriverSchema(
    val role: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null
)
