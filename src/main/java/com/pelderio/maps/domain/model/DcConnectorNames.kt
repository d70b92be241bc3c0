/*
 * Holds a list of DC connector names, kept intact during code shrinking.
 */
package com.pelderio.maps.domain.model

import androidx.annotation.Keep

@Keep
data class DcConnectorNames(
    val dcConnectorsNames: List<String>
)
