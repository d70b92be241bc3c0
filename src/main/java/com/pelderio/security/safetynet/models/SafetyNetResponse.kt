/*
 * Turns a decoded payload string into a SafetyNetResponse, whose seven fields are all nullable so
 * any subset of keys may be absent. The companion parse builds a Moshi instance with the Kotlin
 * reflection factory and reads the string through it.
 */
package com.pelderio.security.safetynet.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as cf7

@Keep
@JsonClass(generateAdapter = true)
data class SafetyNetResponse(
    @Json(name = "nonce")
    val nonce: String?,
    @Json(name = "timestampMs")
    val timestampMs: Long?,
    @Json(name = "apkPackageName")
    val apkPackageName: String?,
    @Json(name = "apkCertificateDigestSha256")
    val apkCertificateDigestSha256: Array<String>?,
    @Json(name = "apkDigestSha256")
    val apkDigestSha256: String?,
    @Json(name = "ctsProfileMatch")
    val ctsProfileMatch: Boolean?,
    @Json(name = "basicIntegrity")
    val basicIntegrity: Boolean?
) {
    companion object {

        @JvmStatic
        fun parse(decodedPayload: String?): SafetyNetResponse? {
            // A null payload returns null before any Moshi work is done.
            if (decodedPayload == null)
                return null
            // A fresh Moshi and adapter are built on every call; nothing is cached between parses.
            val moshi = Moshi.Builder().add(cf7()).build()
            val adapter: JsonAdapter<SafetyNetResponse> = moshi.adapter(SafetyNetResponse::class.java)
            return adapter.fromJson(decodedPayload)
        }
    }
}
