package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

@xh6(generateAdapter = true)
@Keep
public data class Consent(
    @qh6(name = "scopeType") val scopeType: String,
    @qh6(name = "agreements") val agreements: List<Agreement>
) : Serializable {
    public companion object {
        /**
         * Changing this breaks stored copies; the agreements list serializes only while Agreement
         * stays Serializable.
         */
        private const val serialVersionUID = 427117262056720790L
    }
}
