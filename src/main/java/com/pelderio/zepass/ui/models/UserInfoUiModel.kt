/*
 * Holds a user's name, residence and billing addresses, phone, fiscal and province data and a list
 * of integer ids, so Android can pass it between components as a Parcel. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order, so
 * the two must always change together. CREATOR is what the platform calls to rebuild an instance.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcel
import android.os.Parcelable

data class UserInfoUiModel (
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val country: String? = null,
    val phone: String? = null,
    var serviceProviderIds: List<Int>? = null,
    val residenceCountryCode: String? = null,
    var fiscalId: String? = null,
    var stateProvinceCode: String? = null,
    var stateProvinceLabel: String? = null
) : Parcelable {

    /**
     * Rebuilds the object from ten strings, then the optional id list, then four more strings;
     * each readString may return null, which suits the nullable properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A zero flag means the list is null; otherwise the size and the elements follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // This size is the ids.size that writeToParcel stored right after the presence flag.
            val size = parcel.readInt()
            ArrayList<Int>(size).also { list ->
                for (index in 0 until size) {
                    list.add(parcel.readInt())
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(address1)
        parcel.writeString(zip)
        parcel.writeString(city)
        parcel.writeString(billingAddress1)
        parcel.writeString(billingZip)
        parcel.writeString(billingCity)
        parcel.writeString(country)
        parcel.writeString(phone)
        // Presence flag, then the size and the elements
        val ids = serviceProviderIds
        // Example: a null list writes only 0, while [3, 7] writes 1, 2, 3, 7, which the reader
        // takes as present, size 2, then the two ids.
        if (ids == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ids.size)
            for (id in ids) {
                parcel.writeInt(id)
            }
        }
        // These four strings follow the list, so the reader must consume the whole list before
        // reading them.
        parcel.writeString(residenceCountryCode)
        parcel.writeString(fiscalId)
        parcel.writeString(stateProvinceCode)
        parcel.writeString(stateProvinceLabel)
    }

    /**
     * Zero means the Parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoUiModel {
            return UserInfoUiModel(parcel)
        }

        /**
         * Returns an array of the requested size, filled with nulls for the platform to populate.
         */
        override fun newArray(size: Int): Array<UserInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
