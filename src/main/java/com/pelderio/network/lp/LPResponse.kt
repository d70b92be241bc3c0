/*
 * Moshi-serializable pair of a polling status and its payload, both optional.
 */
package com.pelderio.network.lp

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LPResponse<T>(
    var status: Status2? = null,
    var data: T? = null
)
