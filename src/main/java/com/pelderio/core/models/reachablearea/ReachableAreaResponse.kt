/*
 * Carries a reachable-area result, a nullable bounding box and a nullable encoded geometry string,
 * that can be read from JSON and passed between Android components as a Parcelable.
 */
package com.pelderio.core.models.reachablearea

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.core.models.BoundingBox
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReachableAreaResponse(
    @Json(name = "boundingBox") val boundingBox: BoundingBox?,
    @Json(name = "encodedGeometry") val encodedGeometry: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; API 33 and above use the
     * class-typed readParcelable overload.
     */
    constructor(source: Parcel) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) source.readParcelable(
                BoundingBox::class.java.classLoader, BoundingBox::class.java)
        else source.readParcelable<BoundingBox>(BoundingBox::class.java.classLoader),
        source.readString())

    override fun describeContents(): Int = 0

    /**
     * The write order must match the Parcel constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(boundingBox, 0)
        writeString(encodedGeometry)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReachableAreaResponse> = object : Parcelable.Creator<ReachableAreaResponse> {
            override fun createFromParcel(source: Parcel): ReachableAreaResponse = ReachableAreaResponse(source)
            override fun newArray(size: Int): Array<ReachableAreaResponse?> = arrayOfNulls(size)
        }
    }
}
