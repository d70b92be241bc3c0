/*
 * Wraps one chargeMode string, which defaults to empty when omitted.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargeModeAttributesSchema(
    val chargeMode: String? = ""
)
