/*
 * Pairs a country code with its display label; each stays null when absent.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeliveryCountrySchema(
    val code: String? = null,
    val label: String? = null
)
