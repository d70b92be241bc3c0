package com.pelderio.carrepo.models.dealers.write

import androidx.annotation.Keep

import unnamed.qh6
import unnamed.xh6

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
