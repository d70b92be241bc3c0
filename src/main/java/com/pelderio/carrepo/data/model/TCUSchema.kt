/*
 * Holds a code, label and group, each an optional string that defaults to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter=true)
data class TCUSchema(
    val code : String?=null,
    val label : String?=null,
    val group : String? = null
)
