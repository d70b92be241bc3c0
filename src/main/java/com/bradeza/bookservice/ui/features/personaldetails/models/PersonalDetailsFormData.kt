/*
 * Holds the five text values of a personal details form and lets them travel through an Android
 * Parcel. from copies each input's text out of a FormFragmentBinding, writeToParcel writes the
 * five strings in field order, and CREATOR reads them back in that same order, so both sides must
 * change together.
 */
package com.bradeza.bookservice.ui.features.personaldetails.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.FormFragmentBinding

data class PersonalDetailsFormData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val message: String
) : Parcelable {
    companion object {
        /**
         * The inputs do not follow field order: email comes from the first input, first name from
         * the second, last name from the third, message from the fourth and phone number from the
         * fifth.
         */
        fun from(binding: FormFragmentBinding) = PersonalDetailsFormData(
            firstName = binding.secondInputEditText.text.toString(),
            lastName = binding.thirdInputEditText.text.toString(),
            email = binding.firstInputEditText.text.toString(),
            phoneNumber = binding.fifthInputEditText.text.toString(),
            message = binding.fourthInputEditText.text.toString()
        )

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<PersonalDetailsFormData> {
                override fun createFromParcel(parcel: Parcel): PersonalDetailsFormData =
                    with(parcel) {
                        // Reads must match the write order in writeToParcel; the !! accepts only
                        // non-null strings, which writeToParcel supplies because every field is a
                        // non-null String.
                        PersonalDetailsFormData(
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!
                        )
                    }

                override fun newArray(size: Int): Array<PersonalDetailsFormData?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phoneNumber)
        out.writeString(message)
    }
}
