/*
 * Holds one optional integer id, null by default when JSON omits it.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RequestResponse(val id: Int? = null)
