/*
 * Holds one required boolean under the JSON key "eligible", mapped by
 * AdminEligibilitySchemaJsonAdapter.
 */
package com.pelderio.virtualkey.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class AdminEligibilitySchema(
    @Json(name = "eligible")
    val eligible: Boolean
)
