/*
 * Pairs one optional power category with a nullable selected flag.
 */
package com.pelderio.maps.data.models

import androidx.annotation.Keep

@Keep
data class PowerFilterEntity(
    val isSelected: Boolean?,
    val powerFilter: PowerChargeFilterEnum? = null,
)
