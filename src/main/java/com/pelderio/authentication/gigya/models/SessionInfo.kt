/*
 * Nullable cookie name and value, both null by default, read by SessionInfoJsonAdapter.
 */
package com.pelderio.authentication.gigya.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SessionInfo(
    val cookieName: String? = null,
    val cookieValue: String? = null
)
