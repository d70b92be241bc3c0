/*
 * Data holder for an optional email, null by default, with a generated Moshi adapter.
 */
package com.pelderio.authentication.gigya.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Profile(
    val email: String? = null)
