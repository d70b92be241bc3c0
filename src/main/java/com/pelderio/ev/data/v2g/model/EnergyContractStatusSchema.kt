/*
 * Moshi-generated JSON model of an energy contract status; absent fields become null, and
 * datetimes stay unparsed strings.
 */
package com.pelderio.ev.data.v2g.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EnergyContractStatusSchema(
    val id: String? = null,
    val personId: String? = null,
    val energyStatus: String? = null,
    val createdDatetime: String? = null,
    val lastModifiedDatetime: String? = null
)
