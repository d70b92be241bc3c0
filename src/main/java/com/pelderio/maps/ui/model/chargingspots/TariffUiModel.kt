/*
 * Parcelable UI data holding a tariff's currency and an optional list of connector details.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TariffUiModel(
    val currency: String?,
    val listConnectorDetails: List<ConnectorDetailsUiModel>? = null
) : Parcelable
