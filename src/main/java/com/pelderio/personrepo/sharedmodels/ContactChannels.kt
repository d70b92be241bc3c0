/*
 * Groups the email, postal, phone and SMS channels, each optional, and parcels them as four nested
 * Parcelables. The is...Active accessors treat an absent channel as inactive. writeToParcel and
 * the parcel constructor both use the fixed order email, postal, phone, sms, so changing one order
 * without the other would assign channels to the wrong fields.
 */
package com.pelderio.personrepo.sharedmodels

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class ContactChannels(
    val email: ContactChannel?,
    val postal: ContactChannel?,
    val phone: ContactChannel?,
    val sms: ContactChannel?
) : Parcelable {
    /**
     * Each readChannel call consumes one entry written by writeToParcel, so the argument order
     * must stay email, postal, phone, sms.
     */
    constructor(parcel: Parcel) : this(
        parcel.readChannel(),
        parcel.readChannel(),
        parcel.readChannel(),
        parcel.readChannel()
    )


    @JvmName("isEmailActive")
    fun isEmailActive() = email?.isActive ?: false

    @JvmName("isPhoneActive")
    fun isPhoneActive() = phone?.isActive ?: false

    @JvmName("isPostalActive")
    fun isPostalActive() = postal?.isActive ?: false

    @JvmName("isSmsActive")
    fun isSmsActive() = sms?.isActive ?: false


    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records a null channel as a null entry, which readParcelable turns back
        // into null, so absent channels survive the round trip.
        parcel.writeParcelable(email, flags)
        parcel.writeParcelable(postal, flags)
        parcel.writeParcelable(phone, flags)
        parcel.writeParcelable(sms, flags)
    }

    companion object CREATOR : Parcelable.Creator<ContactChannels> {
        override fun createFromParcel(parcel: Parcel): ContactChannels {
            return ContactChannels(parcel)
        }

        override fun newArray(size: Int): Array<ContactChannels?> {
            return arrayOfNulls(size)
        }

        /**
         * Below API 33 this uses the class-loader-only readParcelable; from TIRAMISU it goes
         * through the typed readParcelable.
         */
        private fun Parcel.readChannel(): ContactChannel? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            readParcelable(ContactChannel::class.java.classLoader)
        } else {
            readParcelable(ContactChannel::class.java.classLoader, ContactChannel::class.java)
        }
    }


}
