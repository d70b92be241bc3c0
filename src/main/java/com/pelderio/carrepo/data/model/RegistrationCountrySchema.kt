package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * A missing "code" key leaves code null, its declared default.
 */
@Keep
@xh6(generateAdapter = true)
data class RegistrationCountrySchema(
    val code: String? = null,
)
