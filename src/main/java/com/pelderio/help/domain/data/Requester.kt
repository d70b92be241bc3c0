/*
 * Describes who made a request by optional name, email and locale, all nullable.
 */
package com.pelderio.help.domain.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Requester(
    val name: String? = null,
    val email: String? = null,
    val locale: String? = null
)
