/*
 * Pairs one optional plug type with a nullable selected flag.
 */
package com.pelderio.maps.data.models

import androidx.annotation.Keep

@Keep
data class PlugFilterEntity(
    val isSelected: Boolean?,
    val plugFilter: PlugFilterEnum? = null
)
