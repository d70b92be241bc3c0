/*
 * Models a place-search reply and formats the coordinates of its results as one string.
 */
package com.bradeza.googleservices.models.findplace

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FindPlaceResponse(
    @Json(name = "html_attributions")
    @JvmField
    var html_attributions: List<Any>?,
    @Json(name = "results")
    @JvmField
    var results: List<Result>?,
    @Json(name = "status")
    @JvmField
    var status: String?
) {

    /**
     * Two results at 1.5,2.0 and 3.0,4.5 give "1.5,2.0|3.0,4.5". A missing geometry yields
     * "null,null", and null results return null.
     */
    fun formatDestination(): String? {
        return results?.joinToString(separator = "|") {
            "${it.geometry?.location?.lat},${it.geometry?.location?.lng}"
        }
    }

}
