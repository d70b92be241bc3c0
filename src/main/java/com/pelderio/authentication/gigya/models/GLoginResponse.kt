/*
 * Holds a parsed login response as a Moshi model: each property takes the JSON key of the same
 * name, and nested objects are read into Profile and SessionInfo.
 */
package com.pelderio.authentication.gigya.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GLoginResponse(

		val UID: String? = null,
		val UIDSignature: String? = null,
		val callId: String? = null,
		val created: String? = null,
		val createdTimestamp: Long? = null,
		val errorCode: Int,
		val isActive: Boolean? = null,
		val isRegistered: Boolean? = null,
		val isVerified: Boolean? = null,
		val lastLogin: String? = null,
		val lastLoginTimestamp: Long? = null,
		val lastUpdated: String? = null,
		val lastUpdatedTimestamp: Long? = null,
		val loginProvider: String? = null,
		val newUser: Boolean? = null,
		val oldestDataUpdated: String? = null,
		val oldestDataUpdatedTimestamp: Long? = null,
		val profile: Profile? = null,
		val registered: String? = null,
		val registeredTimestamp: Long? = null,
		val sessionInfo: SessionInfo? = null,
		val signatureTimestamp: String? = null,
		val socialProviders: String? = null,
		val statusCode: Int,
		val statusReason: String? = null,
		val time: String? = null,
		val verified: String? = null,
		val verifiedTimestamp: Long? = null
)
