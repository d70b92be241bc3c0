/*
 * Models an optional country code that Moshi reads from and writes to JSON.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RegistrationCountrySchema(
    val code: String? = null,
)
