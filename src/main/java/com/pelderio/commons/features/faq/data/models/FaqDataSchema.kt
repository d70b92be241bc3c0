/*
 * Pairs a category with its questions; listFaq is an empty mutable list unless given.
 */
package com.pelderio.commons.features.faq.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FaqDataSchema(

  var faqCategory: FaqCategorySchema? = null,
  var listFaq: MutableList<FaqQuestionSchema>? = ArrayList()
)
