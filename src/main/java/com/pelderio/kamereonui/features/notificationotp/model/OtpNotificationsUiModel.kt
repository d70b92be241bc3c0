/*
 * Parcelable holder for a vehicle's per-category notification settings; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.pelderio.kamereonui.features.notificationotp.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OtpNotificationsUiModel(
    val userId: Int? = 0,
    val vin: String? = null,
    val settings: List<CategoryOtpUiModel>? = null,
    var isElectric: Boolean? = false
): Parcelable
