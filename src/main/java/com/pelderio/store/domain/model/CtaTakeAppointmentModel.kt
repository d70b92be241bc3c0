/*
 * Pairs a call-to-action URL with whether that call-to-action is shown.
 */
package com.pelderio.store.domain.model

import androidx.annotation.Keep

@Keep
data class CtaTakeAppointmentModel(
    val url: String,
    val isCtaVisible: Boolean
)
