package com.accenture.bradeza.features.myaccount.data.model

import com.squareup.moshi.Json as qh6

/**
 * The "sectionIndex" entry holds the list of sections.
 */
data class MyAccountSectionSchema(
    @qh6(name = "sectionIndex") val sections: List<MyAccountSectionKeySchema>
)
