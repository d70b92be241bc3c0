/*
 * Plain holder for a phone number, its type, area code and timestamps, with two string constants
 * for phoneType values; it is not Parcelable.
 */
package com.pelderio.zepass.ui.models

import androidx.annotation.Keep

@Keep
data class PhoneUiModel(
        var phoneValue: String? = null,
        var phoneType: String? = null,
        val areaCode: String? = null,
        var creationDate: String? = null,
        var modificationDate: String? = null
) {
    companion object {
        const val PHONETYPE_MOBILE = "MOBILE"
        const val PHONETYPE_LANDLINE = "LAND"
    }
}
