/*
 * Holds four nullable person strings, and with no Json annotations the JSON keys match the
 * property names.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Person (
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val personId: String?,
)
