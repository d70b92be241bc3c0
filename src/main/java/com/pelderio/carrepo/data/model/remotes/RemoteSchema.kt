/*
 * Holds one remote record of a feature id, status, security protocol list, temperature, HVAC
 * threshold and five door-status strings. Every property is nullable and defaults to null, so
 * partial JSON still builds an instance.
 */
package com.pelderio.carrepo.data.model.remotes

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RemoteSchema(
    val featureId: Int? = null,
    val status: String? = null,
    val securityProtocol: List<String>? = null,
    val internalTemperature: Double? = null,
    val hvacThreshold: Int? = null,
    val statusDoorDriver: String? = null,
    val statusDoorPassenger: String? = null,
    val statusDoorRearLeft: String? = null,
    val statusDoorRearRight: String? = null,
    val statusDoorTailGate: String? = null
)
