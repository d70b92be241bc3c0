/*
 * Holds one pairing method string; @Keep stops shrinking tools from removing or renaming it.
 */
package com.pelderio.carrepo.models.connectivity

import androidx.annotation.Keep

@Keep
data class PopInitRequest(
    val pairingMethod: String
)
