package com.pelderio.security.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.IntegrityToken

@JsonClass(generateAdapter = true)
@Keep
data class IntegrityTokenSchema(
    @Json(name = "value")
    val value: String,
) {
    /**
     * Passes the response's "value" string straight into the domain token.
     */
    fun toDomain(): IntegrityToken =
        IntegrityToken(value)
}
