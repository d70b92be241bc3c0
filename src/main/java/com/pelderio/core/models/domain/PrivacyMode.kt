/*
 * Privacy mode flag with optional last-update text, disabled by default.
 */
package com.pelderio.core.models.domain

import androidx.annotation.Keep

@Keep
data class PrivacyMode(
    val enabled: Boolean = false,
    val lastUpdate: String? = null
)
