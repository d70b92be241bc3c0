package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Either field may be left out by callers; both default to null.
 */
@Keep
@xh6(generateAdapter = true)
data class DeliveryCountrySchema(
    val code: String? = null,
    val label: String? = null
)
