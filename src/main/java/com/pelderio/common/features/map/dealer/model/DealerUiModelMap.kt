/*
 * Holds one dealer's data for display on a map and carries it between Android components through
 * hand-written Parcelable code. The map side reads it through toLatLng, toTitle, createIconFactory
 * and toMappableItem, which wraps the dealer in a MappableItem whose marker is placed at latLng.
 * writeToParcel and CREATOR.createFromParcel must handle all seventeen fields in the same order
 * and encoding, so adding, removing or reordering a field means changing both.
 */
package com.pelderio.common.features.map.dealer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import unnamed.DealerIconFactory
import unnamed.IconFactory
import unnamed.MapItem
import unnamed.MappableClusterItem
import unnamed.MappableItem

@Keep
data class DealerUiModelMap(
    val favoriteDealer: Boolean = false,
    val receiveLead: Boolean = false,
    val distance: String? = null,
    val type: String = "",
    val dealerId: String = "",
    val latLng: LatLng? = null,
    val birId: String = "",
    val name: String = "",
    val address: String? = null,
    val openCloseStatus: String? = null,
    val nextOpenCloseStatus: String? = null,
    var globalOpeningHours: List<DayUiModel> = listOf(),
    val activities: String? = null,
    val telephone: String? = null,
    val hasDoorToDoor: Boolean = false,
    val hasDropTheKey: Boolean = false,
    val serviceOptionText: String = ""

) : Parcelable, MappableClusterItem, MapItem {

    override fun createIconFactory(): IconFactory {
        return DealerIconFactory()
    }

    /**
     * Ignores filterData, so every dealer passes any filter, including a null one.
     */
    override fun filter(filterData: Any?): Boolean {
        return true
    }

    override fun toLatLng() = latLng

    /**
     * When latLng is null, position is never called and the MarkerOptions keep no explicit
     * position.
     */
    override fun toMappableItem(): MappableItem<MappableClusterItem> = MappableItem(
        this,
        MarkerOptions().apply { toLatLng()?.let { position(it) } },
        favoriteDealer
    )

    override fun toTitle(): String {
        return name
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerUiModelMap> =
            object : Parcelable.Creator<DealerUiModelMap> {
                // readParcelable returns nullable elements, so the list is built as
                // ArrayList<DayUiModel?> and then cast to the non-null type. This cast is not
                // checked element by element at runtime.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): DealerUiModelMap = DealerUiModelMap(
                    favoriteDealer = parcel.readInt() != 0,
                    receiveLead = parcel.readInt() != 0,
                    distance = parcel.readString(),
                    type = requireNotNull(parcel.readString()),
                    dealerId = requireNotNull(parcel.readString()),
                    latLng = parcel.readParcelable(DealerUiModelMap::class.java.classLoader),
                    birId = requireNotNull(parcel.readString()),
                    name = requireNotNull(parcel.readString()),
                    address = parcel.readString(),
                    openCloseStatus = parcel.readString(),
                    nextOpenCloseStatus = parcel.readString(),
                    globalOpeningHours = ArrayList<DayUiModel?>().apply {
                        // Reads the count that writeToParcel writes before the days. For example,
                        // a count of 7 is followed by 7 parcelables.
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(DealerUiModelMap::class.java.classLoader))
                        }
                    } as List<DayUiModel>,
                    activities = parcel.readString(),
                    telephone = parcel.readString(),
                    hasDoorToDoor = parcel.readInt() != 0,
                    hasDropTheKey = parcel.readInt() != 0,
                    serviceOptionText = requireNotNull(parcel.readString())
                )

                override fun newArray(size: Int): Array<DealerUiModelMap?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        writeInt(if (favoriteDealer) 1 else 0)
        writeInt(if (receiveLead) 1 else 0)
        writeString(distance)
        writeString(type)
        writeString(dealerId)
        writeParcelable(latLng, flags)
        writeString(birId)
        writeString(name)
        writeString(address)
        writeString(openCloseStatus)
        writeString(nextOpenCloseStatus)
        // The size has to come before the elements so the reader knows how many parcelables to
        // read.
        writeInt(globalOpeningHours.size)
        globalOpeningHours.forEach { writeParcelable(it, flags) }
        writeString(activities)
        writeString(telephone)
        writeInt(if (hasDoorToDoor) 1 else 0)
        writeInt(if (hasDropTheKey) 1 else 0)
        writeString(serviceOptionText)
    }
}
