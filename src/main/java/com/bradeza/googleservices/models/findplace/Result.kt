/*
 * Describes one place result, filled by Moshi from the JSON names in @Json and passed between
 * components as a Parcelable. distance is @Transient, so JSON neither reads nor writes it, and it
 * stays 0.0 until set. It is still written to and read from the Parcel. The Parcel constructor
 * must read the thirteen fields in exactly the order writeToParcel writes them. toAddress and
 * toOpeningHours turn fields into display text.
 */
package com.bradeza.googleservices.models.findplace

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ParcelHelper
import unnamed.ParcelReaders
import unnamed.getOrKey

@Keep
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "geometry")
    @JvmField
    var geometry: Geometry?,
    @Json(name = "icon")
    @JvmField
    var icon: String?,
    @Json(name = "id")
    @JvmField
    var id: String?,
    @Json(name = "name")
    @JvmField
    var name: String?,
    @Json(name = "opening_hours")
    @JvmField
    var opening_hours: OpeningHours?,
    @Json(name = "photos")
    @JvmField
    var photos: List<Photo>?,
    @Json(name = "place_id")
    @JvmField
    var place_id: String?,
    @Json(name = "scope")
    @JvmField
    var scope: String?,
    @Json(name = "alt_ids")
    @JvmField
    var alt_ids: List<AltId>?,
    @Json(name = "reference")
    @JvmField
    var reference: String?,
    @Json(name = "types")
    @JvmField
    var types: List<String>?,
    @Transient
    var distance: Double = 0.0,
    @Json(name = "vicinity")
    @JvmField
    var vicinity: String?
) : Parcelable {

    /**
     * On API 33 and later, geometry and opening hours are read through ParcelHelper and
     * ParcelReaders; older releases use the class-loader form of readParcelable. Photos are read
     * into a new list, so a null photos list written by writeToParcel comes back as an empty list
     * rather than null.
     */
    constructor(parcel: Parcel) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ParcelHelper.readGeometry(parcel, Geometry::class.java.classLoader) as Geometry? else
            parcel.readParcelable(Geometry::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ParcelReaders.readOpeningHours(parcel, OpeningHours::class.java.classLoader) as OpeningHours? else
            parcel.readParcelable<OpeningHours>(OpeningHours::class.java.classLoader),
        ArrayList<Photo>().apply { parcel.readList(this, Photo::class.java.classLoader) },
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(AltId.CREATOR),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readDouble(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    fun toAddress(): String {
        // A missing vicinity yields an empty string, never null.
        return this.vicinity ?: ""
    }

    fun toOpeningHours(wording: Map<String, String>): String {
        // Only an explicit true counts as open; a null opening_hours or a false value picks the
        // closed wording.
        return if (this.opening_hours?.open_now == true) {
            wording.getOrKey("poi_detail_open")
        } else {
            wording.getOrKey("poi_detail_close")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(geometry, 0)
            writeString(icon)
            writeString(id)
            writeString(name)
            writeParcelable(opening_hours, 0)
            // writeList pairs with readList in the Parcel constructor, and writeTypedList below
            // pairs with createTypedArrayList(AltId.CREATOR).
            writeList(photos)
            writeString(place_id)
            writeString(scope)
            writeTypedList(alt_ids)
            writeString(reference)
            writeStringList(types)
            writeDouble(distance)
            writeString(vicinity)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }
}
