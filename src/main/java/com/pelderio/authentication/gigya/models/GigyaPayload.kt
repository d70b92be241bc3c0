/*
 * Holds the decoded JSON of an account or login response as an immutable Moshi model, pairing the
 * user's identity, profile and session with the call's status and error fields. Moshi's generated
 * adapter fills it, matching each property to the JSON key in its @Json annotation.
 */
package com.pelderio.authentication.gigya.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GigyaPayload(
    @Json(name = "socialProviders")
    val socialProviders: String? = "",
    @Json(name = "sessionInfo")
    val sessionInfo: SessionInfo?,
    @Json(name = "lastLogin")
    val lastLogin: String? = "",
    @Json(name = "isVerified")
    val isVerified: Boolean? = false,
    @Json(name = "errorCode")
    val errorCode: Int? = 0,
    @Json(name = "registered")
    val registered: String? = "",
    @Json(name = "UIDSignature")
    val uIDSignature: String? = "",
    @Json(name = "isActive")
    val isActive: Boolean? = false,
    @Json(name = "oldestDataUpdatedTimestamp")
    val oldestDataUpdatedTimestamp: Long? = 0,
    @Json(name = "lastUpdated")
    val lastUpdated: String? = "",
    @Json(name = "apiVersion")
    val apiVersion: Int? = 0,
    @Json(name = "statusReason")
    val statusReason: String? = "",
    @Json(name = "oldestDataUpdated")
    val oldestDataUpdated: String? = "",
    @Json(name = "callId")
    val callId: String? = "",
    @Json(name = "lastUpdatedTimestamp")
    val lastUpdatedTimestamp: Long? = 0,
    @Json(name = "created")
    val created: String? = "",
    @Json(name = "createdTimestamp")
    val createdTimestamp: Long? = 0,
    @Json(name = "profile")
    val profile: ProfileGigya?,
    @Json(name = "errorMessage")
    val errorMessage: String? = "",
    @Json(name = "registeredTimestamp")
    val registeredTimestamp: Long? = 0,
    @Json(name = "loginProvider")
    val loginProvider: String? = "",
    @Json(name = "signatureTimestamp")
    val signatureTimestamp: String? = "",
    @Json(name = "lastLoginTimestamp")
    val lastLoginTimestamp: Long? = 0,
    @Json(name = "UID")
    val uid: String? = "",
    @Json(name = "newUser")
    val newUser: Boolean? = false,
    @Json(name = "regToken")
    val regToken: String? = "",
    @Json(name = "isRegistered")
    val isRegistered: Boolean? = false,
    @Json(name = "time")
    val time: String? = "",
    @Json(name = "errorDetails")
    val errorDetails: String? = "",
    @Json(name = "statusCode")
    val statusCode: Int? = 0
)
