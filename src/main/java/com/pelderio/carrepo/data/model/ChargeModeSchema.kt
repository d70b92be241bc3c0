package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import unnamed.JsonClass

/**
 * DTO class (Data Transfer Object) for a charge mode schema
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeModeSchema(
    val data: ChargeModeDataSchema? = null
)
