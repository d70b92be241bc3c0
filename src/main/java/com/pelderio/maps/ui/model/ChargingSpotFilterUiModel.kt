/*
 * Holds the charging-spot filter state (person id, availability flag, stations, plug filters and
 * power filters) and lets it be written to and read from a Parcel; the Moshi annotation ties it to
 * the generated JSON adapter. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: id, availability, then each list as presence flag, size and items.
 * hasFilterParams reports whether any user filter is active.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import unnamed.HasFilterParams

@JsonClass(generateAdapter = true)
@Keep
data class ChargingSpotFilterUiModel(
    var personId: String? = null,
    var isAvailable: Boolean = false,
    var stations: List<ChargeUiModel>? = null,
    var plugFilters: List<PlugUiModel>? = null,
    var powerFilters: List<PowerChargeUIModel>? = null,
) : Parcelable, HasFilterParams {

    // True only when there is at least one plug filter and every plug filter is selected.
    fun isAllPugSelected() = plugFilters?.all { it.isSelected }?.takeIf { plugFilters.isNullOrEmpty() == false }
        ?: false

    /**
     * Stations play no part here. A null list counts as nothing selected, because the safe call
     * yields null and null == true is false. Example: powerFilters null, one plug filter selected,
     * isAvailable false gives true.
     */
    override fun hasFilterParams(): Boolean {
        return powerFilters?.any { it.isSelected } == true
                || plugFilters?.any { it.isSelected } == true
                || isAvailable
    }

    /**
     * A zero flag gives null for that list, so a null list and an empty list come back distinct
     * after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The count is read only after a nonzero flag; then exactly that many items are built
            // from the parcel in turn.
            val stationCount = parcel.readInt()
            val stationsList = mutableListOf<ChargeUiModel>()
            for (i in 0 until stationCount) {
                stationsList.add(ChargeUiModel.CREATOR.createFromParcel(parcel))
            }
            stationsList
        } else null,
        if (parcel.readInt() != 0) {
            val plugFiltersCount = parcel.readInt()
            val plugFiltersList = mutableListOf<PlugUiModel>()
            for (i in 0 until plugFiltersCount) {
                plugFiltersList.add(PlugUiModel.CREATOR.createFromParcel(parcel))
            }
            plugFiltersList
        } else null,
        if (parcel.readInt() != 0) {
            val powerFiltersCount = parcel.readInt()
            val powerFiltersList = mutableListOf<PowerChargeUIModel>()
            for (i in 0 until powerFiltersCount) {
                powerFiltersList.add(PowerChargeUIModel.CREATOR.createFromParcel(parcel))
            }
            powerFiltersList
        } else null
    )

    // Each list is written as a presence flag, then its size and its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        // Stored as 1 or 0 because it is read back as readInt() != 0.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (stations != null) 1 else 0)
        // An empty list writes flag 1 and size 0, so the reader builds an empty list and reads no
        // items.
        stations?.let { parcel.writeInt(it.size) }
        stations?.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (plugFilters != null) 1 else 0)
        plugFilters?.let { parcel.writeInt(it.size) }
        plugFilters?.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (powerFilters != null) 1 else 0)
        powerFilters?.let { parcel.writeInt(it.size) }
        powerFilters?.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery can find it;
     * createFromParcel just delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChargingSpotFilterUiModel> {
        override fun createFromParcel(parcel: Parcel): ChargingSpotFilterUiModel {
            return ChargingSpotFilterUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ChargingSpotFilterUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
