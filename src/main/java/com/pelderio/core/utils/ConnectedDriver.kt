package com.pelderio.core.utils

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ConnectedDriver data class
 */
@JsonClass(generateAdapter = true)
@Keep
data class ConnectedDriver(
    @Json(name = "role") val role: String?
) {
    /**
     * A null role never equals ROLE_MAIN_DRIVER.
     */
    companion object {
        /**
         * User IS Main driver
         */
        const val ROLE_MAIN_DRIVER = "MAIN_DRIVER"
    }
}
