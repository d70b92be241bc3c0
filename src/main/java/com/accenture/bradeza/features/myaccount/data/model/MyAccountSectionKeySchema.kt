package com.accenture.bradeza.features.myaccount.data.model

import com.squareup.moshi.Json as qh6

/**
 * The "section" entry fills tiles, not a property named section.
 */
data class MyAccountSectionKeySchema(
    @qh6(name = "sectionKey") val sectionKey: String,
    @qh6(name="section") val tiles: List<MyAccountTileKeySchema>
)
