/*
 * Models one prediction. place_id, terms and types are required, while description, id and
 * reference may be null. When absent, matched_substrings falls back to an empty list and
 * structured_formatting to null.
 */
package com.bradeza.googleservices.models.autocomplete

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Prediction(
    @Json(name = "description")
    val description: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "matched_substrings")
    val matchedSubstrings: List<MatchedSubstring> = ArrayList(),
    @Json(name = "structured_formatting")
    val structuredFormatting: StructuredFormatting? = null,
    @Json(name = "place_id")
    val placeId: String,
    @Json(name = "reference")
    val reference: String?,
    @Json(name = "terms")
    val terms: List<Term>,
    @Json(name = "types")
    val types: List<String>
)
