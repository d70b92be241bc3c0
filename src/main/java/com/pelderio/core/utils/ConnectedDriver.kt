package com.pelderio.core.utils

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * The ConnectedDriver data class
 */
@xh6(generateAdapter = true)
@Keep
data class ConnectedDriver(
    @qh6(name = "role") val role: String?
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
