/*
 * Holds four optional status strings, each defaulting to null, with a Moshi-generated adapter and
 * @Keep against shrinking.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StatusSchema(
        val serviceProviderName: String? = null,
        val serviceProviderId: String? = null,
        val serviceType: String? = null,
        val acceptanceStatus: String? = null
)
