/*
 * Groups a list of agreements under one scope type under the JSON keys scopeType and agreements;
 * ConsentJsonAdapter performs its Moshi conversion.
 */
package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class Consent(
    @Json(name = "scopeType") val scopeType: String,
    @Json(name = "agreements") val agreements: List<Agreement>
) : Serializable {
    public companion object {
        private const val serialVersionUID = 427117262056720790L
    }
}
