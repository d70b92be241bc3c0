/*
 * Wraps one nullable flag that defaults to false, mapped to JSON by Moshi.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AttachmentsSchema(
    val isWithAttachment: Boolean? = false
)
