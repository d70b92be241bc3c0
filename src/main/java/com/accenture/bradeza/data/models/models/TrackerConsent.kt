/*
 * Immutable value pairing a tracking-acceptance flag with a Long timestamp; @Keep stops shrinking
 * tools from removing or renaming it.
 */
package com.accenture.bradeza.data.models.models

import androidx.annotation.Keep

@Keep
data class TrackerConsent(
    val isUserTrackerAcceptanceGranted: Boolean,
    val userTrackerAcceptanceTimestamp: Long
)
