/*
 * Holds one nullable URL and implements Parcelable by hand: writeToParcel stores the url and the
 * Parcel constructor reads it back, so both must keep the same field order.
 */
package com.bradeza.offers.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Rendition(var url: String?) : Parcelable {

	constructor(parcel: Parcel) : this(parcel.readString())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Rendition> {
		override fun createFromParcel(parcel: Parcel): Rendition = Rendition(parcel)

		/**
		 * Returns an array of nulls for the parcel framework to fill.
		 */
		override fun newArray(size: Int): Array<Rendition?> = arrayOfNulls(size)
	}
}
