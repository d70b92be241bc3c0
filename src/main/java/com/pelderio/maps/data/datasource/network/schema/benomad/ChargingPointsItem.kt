/*
 * Describes one charging point, with a type name, id, availability status, power and a numeric
 * type, and gives every field a non-null default. Its hand-written Parcelable writes and reads the
 * five values in the same fixed order.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargingPointsItem(

	@Json(name="typeName")
	val typeName: String = "",

	@Json(name="id")
	val id: String = "",

	@Json(name="availabilityStatus")
	val availabilityStatus: String = "",

	@Json(name="power")
	val power: Int = 0,

	@Json(name="type")
	val type: Int = 0
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * All three strings are non-null, so no presence flags are written. createFromParcel depends
	 * on that and on this exact order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(typeName)
		parcel.writeString(id)
		parcel.writeString(availabilityStatus)
		parcel.writeInt(power)
		parcel.writeInt(type)
	}

	companion object CREATOR : Parcelable.Creator<ChargingPointsItem> {
		/**
		 * The !! assertions hold for parcels written by writeToParcel above, which never writes a
		 * null string.
		 */
		override fun createFromParcel(parcel: Parcel): ChargingPointsItem {
			return ChargingPointsItem(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<ChargingPointsItem?> {
			return arrayOfNulls(size)
		}
	}
}
