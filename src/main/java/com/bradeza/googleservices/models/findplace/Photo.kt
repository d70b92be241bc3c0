/*
 * Holds one photo's height, width, attribution list and optional reference, read from JSON under
 * the names given in @Json, and lets the value be passed through a Parcel. The Parcel constructor
 * reads the fields in the order writeToParcel writes them: height, attributions, reference, width.
 * A change to either side needs the same change on the other.
 */
package com.bradeza.googleservices.models.findplace

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Photo constructor(
    @Json(name = "height")
    val height: Int,
    @Json(name = "html_attributions")
    val html_attributions: List<Any>,
    @Json(name = "photo_reference")
    val photo_reference: String?,
    @Json(name = "width")
    val width: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<Any>().apply { parcel.readList(this, Any::class.java.classLoader) },
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(height)
            writeList(html_attributions)
            writeString(photo_reference)
            writeInt(width)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                return Photo(parcel)
            }

            // The platform uses this to build typed Parcelable arrays, and every slot starts as
            // null.
            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
