package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * This is null when the documents key is absent, unlike an empty array.
 */
@xh6(generateAdapter = true)
@Keep
data class DocumentInfoSchema(

	@qh6(name = "documents")
	val documents: List<DocumentSchema>?

)
