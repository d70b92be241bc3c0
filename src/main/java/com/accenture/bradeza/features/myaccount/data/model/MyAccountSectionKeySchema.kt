/*
 * Moshi model of one section, with its tiles read from the JSON field "section".
 */
package com.accenture.bradeza.features.myaccount.data.model

import com.squareup.moshi.Json

data class MyAccountSectionKeySchema(
    @Json(name = "sectionKey") val sectionKey: String,
    @Json(name="section") val tiles: List<MyAccountTileKeySchema>
)
