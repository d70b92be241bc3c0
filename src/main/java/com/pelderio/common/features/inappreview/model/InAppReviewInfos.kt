/*
 * Holds a start time and a count, both defaulting to zero, for Moshi.
 */
package com.pelderio.common.features.inappreview.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InAppReviewInfos(
    val startTime: Long = 0,
    val count: Int = 0
)
