/*
 * Holds an API key and a target string, both defaulting to empty.
 */
package com.bradeza.configurator.central.wired

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TargetApiMaintenances(
    val apikey: String = "",
    val target: String = ""
)
