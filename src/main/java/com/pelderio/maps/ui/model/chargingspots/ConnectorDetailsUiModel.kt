/*
 * Parcelable holder of nullable display strings for one connector plus a flag; only convenienceFee
 * can be reassigned after construction.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConnectorDetailsUiModel(
    val title: String? = null,
    val price: String? = null,
    val days: String? = null,
    val time: String? = null,
    val date: String? = null,
    var convenienceFee: String? = null,
    val isOverridenForGermany: Boolean = false
    ) : Parcelable
