/*
 * Parcelable UI state pairing an optional power-charge filter value with whether it is selected.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcelable

import androidx.annotation.Keep

import com.pelderio.maps.data.models.PowerChargeFilterEnum

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PowerChargeUIModel(
    var powerCharge: PowerChargeFilterEnum? = null,
    var isSelected: Boolean = false
) : Parcelable
