/*
 * Plain holder for one optional string value; it has no JSON annotations.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep

@Keep
data class AdditionalInfo(
    val mm18Vin: String?
)
