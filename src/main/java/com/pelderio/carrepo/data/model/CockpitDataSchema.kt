/*
 * Holds the type, id and attributes of a cockpit record; all three are optional.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CockpitDataSchema(
    val type: String? = null,
    val id: String? = null,
    val attributes: CockpitAttributesSchema? = null,
)
