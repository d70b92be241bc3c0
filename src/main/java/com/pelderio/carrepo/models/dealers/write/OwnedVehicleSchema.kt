package com.pelderio.carrepo.models.dealers.write

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Defaults apply only to absent keys; an explicit JSON null stays null.
 */
@Keep
@xh6(generateAdapter = true)
data class OwnedVehicleSchema(
    @qh6(name = "brand")
    val brand: String? = "",
    @qh6(name = "vin")
    val vin: String? = ""
)
