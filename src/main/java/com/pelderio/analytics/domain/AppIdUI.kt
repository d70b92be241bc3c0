/*
 * Four optional app id strings, all null by default; @Keep prevents shrinking.
 */
package com.pelderio.analytics.domain

import androidx.annotation.Keep

@Keep
data class AppIdUI(
    val renaultAppID: String? = null,
    val daciaAppID: String? = null,
    val alpineAppID: String? = null,
    val mitsubishiAppID: String? = null,
)
