/*
 * Holds a vehicle connectivity response decoded from JSON by a Moshi-generated adapter: connection
 * flag, service status and dates, privacy mode, pbo, and applicable features.
 */
package com.pelderio.carrepo.models.connectivity

import androidx.annotation.Keep
import com.pelderio.core.models.ApplicableFeature
import com.pelderio.core.models.ConnectivityOld
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent, and connected has none, so a missing or null value
 * makes decoding fail. The JSON key dkServiceEndDate fills vkServiceEndAt. Keep stops code
 * shrinking from removing or renaming the class.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ConnectivitySchema(
    @Json(name = "connected") val connected: Boolean,
    @Json(name = "connectivity") val connectivityOld: MutableList<ConnectivityOld> = mutableListOf(),
    @Json(name = "serviceStatus") val serviceStatus: String?,
    @Json(name = "serviceEndDate") val serviceEndDate: String?,
    @Json(name = "dkServiceEndDate") val vkServiceEndAt: String?,
    @Json(name = "services") val services: MutableList<String>? = mutableListOf(),
    @Json(name = "privacyModeStatus") val privacyModeStatus: String? = "",
    @Json(name = "privacyModeLastUpdate") val privacyModeLastUpdate: String? = "",
    @Json(name = "pbo") val pbo: Boolean? = false,
    @Json(name = "pboTimestamp") val pboTimestamp: String? = "",
    @Json(name = "svtStatus") val svtStatus: String? = null,
    @Json(name = "remoteSecurityProtocol") val remoteSecurityProtocol: String = "",
    @Json(name = "applicableFeatures") val applicableFeatures: List<ApplicableFeature> = emptyList(),
)
