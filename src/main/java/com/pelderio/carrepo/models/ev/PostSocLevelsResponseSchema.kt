/*
 * Response body for a state-of-charge post, in which every field is optional and defaults to null.
 */
package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PostSocLevelsResponseSchema(
    val requestId: String? = null,
    val commandId: String? = null,
    val traceId: String? = null,
    val type: String? = null,
    val status: String? = null
)
