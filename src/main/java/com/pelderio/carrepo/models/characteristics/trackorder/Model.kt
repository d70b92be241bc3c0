/*
 * Holds an optional code and label, both null by default, with a Moshi-generated JSON adapter.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Model(
    @Json(name ="code"  ) val code  : String? = null,
    @Json(name ="label" ) val label : String? = null
)
