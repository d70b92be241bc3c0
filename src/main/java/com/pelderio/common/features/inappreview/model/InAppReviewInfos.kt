package com.pelderio.common.features.inappreview.model

import androidx.annotation.Keep
import unnamed.JsonClass

/**
 * Both fields default to zero when missing from the JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class InAppReviewInfos(
    val startTime: Long = 0,
    val count: Int = 0
)
