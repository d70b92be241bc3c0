/*
 * Holds an autocomplete reply: a required status string and its predictions, which default to an
 * empty list when absent.
 */
package com.bradeza.googleservices.models.autocomplete

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AutocompleteResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "predictions")
    val predictions: List<Prediction> = ArrayList()
)
