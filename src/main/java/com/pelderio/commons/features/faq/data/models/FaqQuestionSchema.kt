/*
 * FAQ entry with a title, always passed, and an optional string-keyed ContentSchema map.
 */
package com.pelderio.commons.features.faq.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FaqQuestionSchema(

  val title: String?,
  val questionsAnswers: Map<String, ContentSchema>? = null
)
