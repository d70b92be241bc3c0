/*
 * Moshi model pairing a brake liquid label with its required Items.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class BrakesLiquid(

    @Json(name = "label") var label: String = "",
    @Json(name = "items") var items: Items)
