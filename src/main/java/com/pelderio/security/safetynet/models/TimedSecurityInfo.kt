/*
 * Pairs a SecurityInfo with an optional connection result and a creation time, and converts it to
 * and from JSON through whatever adapter the supplied Moshi resolves.
 */
package com.pelderio.security.safetynet.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * timestamp defaults to the clock at construction time, which includes deserializing JSON that
 * lacks that key.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TimedSecurityInfo(
    val securityInfo: SecurityInfo,
    val connectionResult: Int? = null,
    val timestamp: Long = System.currentTimeMillis()
) {
    fun toJSON(moshi: Moshi): String {
        val adapter = moshi.adapter(TimedSecurityInfo::class.java)
        return adapter.toJson(this)
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(moshi: Moshi, string: String): TimedSecurityInfo? {
            val adapter = moshi.adapter(TimedSecurityInfo::class.java)
            return adapter.fromJson(string)
        }
    }
}
