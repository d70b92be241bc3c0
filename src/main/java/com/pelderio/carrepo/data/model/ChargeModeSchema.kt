package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * DTO class (Data Transfer Object) for a charge mode schema
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeModeSchema(
    val data: ChargeModeDataSchema? = null
)
