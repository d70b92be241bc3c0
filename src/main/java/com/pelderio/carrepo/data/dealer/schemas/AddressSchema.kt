/*
 * Carries a dealer address decoded from JSON, with every field a string that defaults to empty
 * when absent. It writes itself to an Android Parcel and reads itself back by hand.
 */
package com.pelderio.carrepo.data.dealer.schemas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AddressSchema(
    @Json(name = "postOfficeBox")
    val postOfficeBox: String = "",
    @Json(name = "streetAddress")
    val streetAddress: String = "",
    @Json(name = "postalCode")
    val postalCode: String = "",
    @Json(name = "locality")
    val locality: String = "",
    @Json(name = "extendedAddress")
    val extendedAddress: String = ""
) : Parcelable {
    /**
     * The five strings are written in constructor order, and createFromParcel reads them back by
     * position, so both orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postOfficeBox)
        parcel.writeString(streetAddress)
        parcel.writeString(postalCode)
        parcel.writeString(locality)
        parcel.writeString(extendedAddress)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressSchema> {
        /**
         * The non-null assertions hold for parcels produced by writeToParcel, because the fields
         * are non-null and are never written as null.
         */
        override fun createFromParcel(parcel: Parcel): AddressSchema = AddressSchema(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AddressSchema?> = arrayOfNulls(size)
    }
}
