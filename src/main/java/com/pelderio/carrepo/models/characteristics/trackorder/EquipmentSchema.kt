/*
 * Holds optional code, group, label and order strings, each defaulting to null, converted by
 * EquipmentSchemaJsonAdapter.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EquipmentSchema(
    @Json(name ="code"  ) val code  : String? = null,
    @Json(name ="group" ) val group : String? = null,
    @Json(name ="label" ) val label : String? = null,
    @Json(name ="order" ) val order : String? = null
)
