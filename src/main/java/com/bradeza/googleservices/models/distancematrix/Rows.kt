/*
 * One row of the matrix, holding a nullable list of Element results.
 */
package com.bradeza.googleservices.models.distancematrix

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Rows(
    @Json(name = "elements") val elements: List<Element>? = null
)
