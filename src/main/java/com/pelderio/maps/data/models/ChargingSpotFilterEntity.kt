/*
 * Stores one person's charging-spot filter: available, RFID and PNC flags, defaulting to false,
 * true and false, plus optional plug and power lists.
 */
package com.pelderio.maps.data.models

import androidx.annotation.Keep

@Keep
data class ChargingSpotFilterEntity(
    var personId: String = "",
    // Filter Info
    var isAvailable: Boolean? = false, var isRFID: Boolean? = true, var isPNC: Boolean? = false,

    // Information Plugs
    var listPlug: List<PlugFilterEntity>? = null,

    // Information Power Charge
    var listPowerCharge: List<PowerFilterEntity>? = null
)
