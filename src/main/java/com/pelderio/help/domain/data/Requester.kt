package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * All three fields are optional and default to null when absent.
 */
@xh6(generateAdapter = true)
@Keep
data class Requester(
    val name: String? = null,
    val email: String? = null,
    val locale: String? = null
)
