/*
 * Holds one review's author, rating, language, text and times, each mapped to a snake_case key
 * with an empty-string or zero default.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.Json

data class ReviewsItem(
  @Json(name = "author_name") val authorName: String  = "",
  @Json(name = "rating") val rating: Int = 0,
  @Json(name = "language") val language: String  = "",
  @Json(name = "text") val text: String  = "",
  @Json(name = "time") val time: Int = 0,
  @Json(name = "relative_time_description") val relativeTimeDescription: String  = "",
)
