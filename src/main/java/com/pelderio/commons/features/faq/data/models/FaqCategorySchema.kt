/*
 * FAQ category with an optional title and image, each null when absent.
 */
package com.pelderio.commons.features.faq.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FaqCategorySchema(

  val title: String? = null,
  val image: String? = null
)
