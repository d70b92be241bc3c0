/*
 * Carries one charging station record read from JSON and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel and the CREATOR must handle the fields in the same
 * order: three string lists and two strings in declaration order, then the charging-point list.
 * When a JSON key is missing, the field falls back to the empty default declared here, which the
 * JSON adapter applies through its bit mask. chargingPoints has no default and stays null when
 * absent.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargingStationsItem(
    @Json(name = "authenticationModes") val authenticationModes: List<String> = ArrayList(),
    @Json(name = "chargingPass") val chargingPass: List<String> = ArrayList(),
    @Json(name = "id") val id: String = "",
    @Json(name = "paymentModes") val paymentModes: List<String> = ArrayList(),
    @Json(name = "paymentInformation") val paymentInformation: String = "",
    @Json(name = "chargingPoints") val chargingPoints: List<ChargingPointsItem>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargingStationsItem> = object : Parcelable.Creator<ChargingStationsItem> {
            override fun createFromParcel(parcel: Parcel): ChargingStationsItem {
                return ChargingStationsItem(
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    // A zero flag marks a null list; otherwise the size and the items follow
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        val chargingPoints = ArrayList<ChargingPointsItem>(count)
                        repeat(count) {
                            chargingPoints.add(ChargingPointsItem.CREATOR.createFromParcel(parcel))
                        }
                        chargingPoints
                    }
                )
            }

            override fun newArray(size: Int): Array<ChargingStationsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must mirror createFromParcel exactly. The Parcel carries no field names, so
     * reordering or adding a field on only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(authenticationModes)
        out.writeStringList(chargingPass)
        out.writeString(id)
        out.writeStringList(paymentModes)
        out.writeString(paymentInformation)
        val chargingPoints = this.chargingPoints
        if (chargingPoints == null) {
            out.writeInt(0)
        } else {
            // Writing 1 even for an empty list keeps it distinct from null. An empty list is
            // written as 1, 0 and read back as an empty list, while null is written as a single 0.
            out.writeInt(1)
            out.writeInt(chargingPoints.size)
            for (item in chargingPoints) {
                item.writeToParcel(out, flags)
            }
        }
    }
}
