/*
 * Pairs an optional operator code with an optional country list.
 */
package com.pelderio.maps.domain.model

import androidx.annotation.Keep

@Keep
data class OperatorWarning(
    val operatorCode: Int? = null,
    val country: List<String>? = null,
)
