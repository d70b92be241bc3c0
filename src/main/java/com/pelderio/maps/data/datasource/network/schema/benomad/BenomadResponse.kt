/*
 * Holds the top-level result of a journey request as four optional parts and is made Parcelable by
 * hand so it can be passed between Android components. writeToParcel and CREATOR.createFromParcel
 * must agree field by field. Each nullable part is preceded by an int flag, 0 for null and 1 for
 * present. The bounding box is the exception: it relies on the null handling of writeParcelable.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.core.models.BoundingBox
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class BenomadResponse(

	@Json(name="inputInfo")
	val inputInfo: InputInfo? = null,

	@Json(name="boundingBox")
	val boundingBox: BoundingBox? = null,

	@Json(name="route")
	val route: Route? = null,

	@Json(name="journey")
	val journey: Journey? = null,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order is inputInfo, boundingBox, route, journey. createFromParcel reads in exactly
	 * this order, so reordering either side corrupts every field that follows.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		inputInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
		// writeParcelable records the class name, or null, on its own, so no flag is written here.
		// The matching readParcelable uses this class's loader to find BoundingBox.
		boundingBox.let { parcel.writeParcelable(boundingBox, flags) }
		route.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
		journey.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
	}

	companion object CREATOR : Parcelable.Creator<BenomadResponse> {
		override fun createFromParcel(parcel: Parcel): BenomadResponse {


			// Each flag read decides whether the bytes that follow belong to that part. For
			// example, a 0 read for route means the next int read is journey's flag. Route's
			// creator comes from parcelize's parcelableCreator, while InputInfo and Journey expose
			// CREATOR directly.
			return BenomadResponse(
				if (parcel.readInt() == 0) null else InputInfo.CREATOR.createFromParcel(parcel),
				parcel.readParcelable(BenomadResponse::class.java.classLoader),
				if (parcel.readInt() == 0) null else parcelableCreator<Route>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Journey.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<BenomadResponse?> {
			return arrayOfNulls(size)
		}
	}
}
