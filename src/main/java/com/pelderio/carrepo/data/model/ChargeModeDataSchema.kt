/*
 * Holds a JSON resource with a type, an id and nested charge mode attributes, all null by default.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargeModeDataSchema(
    val type: String? = null,
    val id: String? = null,
    val attributes: ChargeModeAttributesSchema? = null
)
