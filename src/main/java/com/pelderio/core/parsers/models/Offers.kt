/*
 * Models offer flags for car and user, both false when absent.
 */
package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Offers(
    val car: Boolean = false,
    val user: Boolean = false
)
