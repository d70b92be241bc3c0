package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6

/**
 * Keeps this class from being removed or renamed when code is shrunk.
 */
@Keep
data class BrakesLiquid(

    @qh6(name = "label") var label: String = "",
    @qh6(name = "items") var items: Items)
