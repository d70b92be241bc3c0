/*
 * Nullable code and message pair; WiredErrorResponse holds a list of these.
 */
package com.pelderio.shared.facades

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WiredError(val errorCode: String?, val errorMessage: String?)
