package com.accenture.bradeza.features.myaccount.data.model

import unnamed.qh6

/**
 * The "sectionIndex" entry holds the list of sections.
 */
data class MyAccountSectionSchema(
    @qh6(name = "sectionIndex") val sections: List<MyAccountSectionKeySchema>
)
