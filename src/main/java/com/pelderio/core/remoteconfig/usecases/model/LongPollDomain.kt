/*
 * Holds one remote-config integer; @Keep stops code shrinking from removing or renaming it.
 */
package com.pelderio.core.remoteconfig.usecases.model

import androidx.annotation.Keep

@Keep
data class LongPollDomain(
    val long_poll_max_retry: Int
)
