package com.pelderio.core.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an empty object yields all nulls.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CarSegment(
    var code: String? = null,

    /**
     * The `label` of the `CarSegment`
     */
    val label: String? = null,

    /**
     * The `group` of the `CarSegment`
     */
    val group: String? = null
)
