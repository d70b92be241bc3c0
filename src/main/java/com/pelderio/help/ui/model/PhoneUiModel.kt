/*
 * Holds one phone entry with nullable string value, type, area code and creation and modification
 * dates. areaCode alone is read-only, and the companion holds the type strings for mobile and
 * landline.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class PhoneUiModel (

    var phoneValue: String? = null,

    var phoneType: String? = null,

    val areaCode: String? = null,

    var creationDate: String? = null,

    var modificationDate: String? = null

){
    companion object {
        const val PHONETYPE_MOBILE = "MOBILE"
        const val PHONETYPE_LANDLINE = "LAND"
        private const val serialVersionUID = 464618112463633644L
    }
}
