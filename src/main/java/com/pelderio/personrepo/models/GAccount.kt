/*
 * Models an account as a mutable data class that a generated Moshi adapter maps to JSON and Java
 * serialization can write.
 */
package com.pelderio.personrepo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only data has a default, so the first five values must always be passed.
 */
@JsonClass(generateAdapter = true)
data class GAccount(
    @Json(name = "accountId") var accountId: String?,
    @Json(name = "country") var country: String?,
    @Json(name = "accountType") var accountType: String?,
    @Json(name = "relationType") var relationType: String?,
    @Json(name = "accountStatus") var accountStatus: String?,
    @Json(name = "data") var data: Data? = null
) : Serializable {
    companion object {
        /**
         * Fixed so compatible class changes do not break deserialization of earlier streams.
         */
        private const val serialVersionUID = 5464891005464136614L
    }
}
