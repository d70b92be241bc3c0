/*
 * Wraps an optional Location and parcels it as a nested Parcelable, so the location's class name
 * and fields travel inside this object's parcel.
 */
package com.bradeza.googleservices.models.findplace

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Geometry(
    @Json(name = "location")
    val location: Location?
) : Parcelable {

    // API 33 introduced the type-safe readParcelable overload
    constructor(source: Parcel) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The class loader lets the Parcel resolve Location by its name, and a null written by
            // writeParcelable comes back here as null.
            source.readParcelable(Location::class.java.classLoader, Location::class.java)
        } else {
            source.readParcelable<Location>(Location::class.java.classLoader)
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flags are given as 0 here instead of passing on the caller's flags.
        dest.writeParcelable(location, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geometry> = object : Parcelable.Creator<Geometry> {
            override fun createFromParcel(source: Parcel): Geometry = Geometry(source)

            override fun newArray(size: Int): Array<Geometry?> = arrayOfNulls(size)
        }
    }
}
