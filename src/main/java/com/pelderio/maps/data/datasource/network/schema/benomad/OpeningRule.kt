/*
 * Holds a rule of three strings, each with a default, that Moshi reads through a generated adapter
 * and that Android can flatten into a Parcel and rebuild.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OpeningRule(
    @Json(name = "dayOfweek")
    val dayOfweek: String = "",
    @Json(name = "start")
    val start: String = "",
    @Json(name = "end")
    val end: String = ""
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the order createFromParcel reads; changing one without the other
     * swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dayOfweek)
        out.writeString(start)
        out.writeString(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningRule> = OpeningRuleCreator()
    }

    class OpeningRuleCreator : Parcelable.Creator<OpeningRule> {
        override fun createFromParcel(parcel: Parcel) =
            OpeningRule(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<OpeningRule?>(size)
    }
}
