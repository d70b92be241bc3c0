/*
 * Holds the charging-spot filter choices as a Parcelable, with JSON handled by the Moshi adapter
 * shown next.
 */
package com.pelderio.maps.ui.model.chargingspots

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import unnamed.HasFilterParams
import com.squareup.moshi.JsonClass

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ChargingSpotFilterUiModel(
        var isAvailable: Boolean = false,
        var isPlugAndChargeOn: Boolean = false,
        var plugFilters: List<PlugUiModel>? = null,
        var powerFilters: List<PowerChargeUIModel>? = null
): Parcelable, HasFilterParams {
    /**
     * True if any power or plug entry is selected or either flag is set; null or empty lists count
     * as no selection.
     */
    override fun hasFilterParams() = when{
        powerFilters?.any { it.isSelected } == true -> true
        plugFilters?.any { it.isSelected } == true -> true
        isAvailable || isPlugAndChargeOn -> true
        else -> false
    }
    /**
     * False for a null or empty plug list, even though all() on an empty list is true.
     */
    val isAllPugSelected: Boolean
        get() = plugFilters.isNullOrEmpty().not() && plugFilters?.all { it.isSelected } == true
}
