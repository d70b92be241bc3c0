/*
 * Holds the charge schedule state, where only mode is required and the other fields default to
 * null.
 */
package com.accenture.bradeza.features.carstatus.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChargeSchedulePhase2UiModel(
    val vin: String? = null,
    val mode: String,
    val startDateTime: String? = null
) : Parcelable
