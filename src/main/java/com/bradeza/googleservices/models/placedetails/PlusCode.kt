/*
 * Moshi model for a plus code pair: compound and global code strings, each defaulting to empty
 * when absent.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlusCode(
    @Json(name = "compound_code")
    val compoundCode: String = "",
    @Json(name = "global_code")
    val globalCode: String = ""
)
