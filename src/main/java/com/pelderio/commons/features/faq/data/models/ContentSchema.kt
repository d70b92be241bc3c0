/*
 * Holds one FAQ entry read from JSON; every field is nullable and defaults to null, so any key may
 * be absent.
 */
package com.pelderio.commons.features.faq.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class ContentSchema(
    val tags: List<String>? = null,
    val question: String? = null,
    val answer: String? = null,
    val frequentlyAsked: Boolean? = null,
    val models: List<String>? = null,
    val image: String? = null,
    val youtubeVideoId: String? = null
)
