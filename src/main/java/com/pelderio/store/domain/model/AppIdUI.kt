/*
 * Holds optional per-brand app identifiers, each null unless a value is given.
 */
package com.pelderio.store.domain.model

import androidx.annotation.Keep

@Keep
data class AppIdUI(
    val renaultAppID: String? = null,
    val daciaAppID: String? = null,
    val alpineAppID: String? = null,
    val mitsubishiAppID: String? = null
)
