/*
 * Holds a nullable temporaryUrl, which is null when the JSON lacks that key.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ResaleDocSchema(
    val temporaryUrl: String? = null,
)
