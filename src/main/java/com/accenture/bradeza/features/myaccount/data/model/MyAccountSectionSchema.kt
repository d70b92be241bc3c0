/*
 * Moshi root model; its JSON "sectionIndex" array becomes the section list.
 */
package com.accenture.bradeza.features.myaccount.data.model

import com.squareup.moshi.Json

data class MyAccountSectionSchema(
    @Json(name = "sectionIndex") val sections: List<MyAccountSectionKeySchema>
)
