/*
 * Default charge start time and duration as strings, kept under @Keep.
 */
package com.pelderio.ev.data.firebase.model

import androidx.annotation.Keep

@Keep
data class ChargeDefaultSettingsFirebase(
    val chargeTimeStart: String,
    val chargeDuration: String
)
