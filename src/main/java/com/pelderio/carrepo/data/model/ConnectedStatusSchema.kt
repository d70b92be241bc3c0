/*
 * Groups fifteen optional status fields, including nested lists and objects, all nullable and
 * defaulting to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * JsonClass asks Moshi's code generator for an adapter like the ones beside it, and Keep stops the
 * class from being removed or renamed when the code is shrunk.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ConnectedStatusSchema(
    val connected: Boolean? = null,
    val connectivity: List<ConnectivitySchema>? = null,
    val serviceStatus: String? = null,
    val serviceEndDate: String? = null,
    val vkServiceEndAt: String? = null,
    val privacyModeStatus: String? = null,
    val privacyModeLastUpdate: String? = null,
    val services: List<String>? = null,
    val applicableFeatures: List<ApplicableFeatureSchema>? = null,
    val pbo: Boolean? = null,
    val svtStatus: String? = null,
    val pushButtonOrder: PushButtonOrderSchema? = null,
    val remoteSecurityProtocol: String? = null,
    val jwtUpdateTime: String? = null,
    val errorDetails: String? = null
)
