/*
 * Holds one entry of a values list: five strings that default to empty, a status check, and
 * constants for status and communication types.
 */
package com.pelderio.personrepo.models.countriesvalues

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Values(
    @Json(name = "countryLabel") val countryLabel: String = "",
    @Json(name = "defaultValue") val defaultValue: String = "",
    @Json(name = "displayValue") val displayValue: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "valueCode") val valueCode: String = ""
) {
    /**
     * Compares case-insensitively, so "active" and "Active" match. An empty or missing status
     * returns false.
     */
    fun isActiveStatus() = status.equals(STATUS_ACTIVE, true)

    companion object {
        const val STATUS_ACTIVE = "ACTIVE"
        const val COMMUNICATION_TYPE_PHONE = "phone"
        const val COMMUNICATION_TYPE_POSTAL = "postal_add"
        const val COMMUNICATION_TYPE_EMAIL = "email"
        const val COMMUNICATION_TYPE_SMS = "sms"
    }
}
