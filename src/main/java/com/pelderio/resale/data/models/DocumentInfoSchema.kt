package com.pelderio.resale.data.models

import androidx.annotation.Keep
import unnamed.qh6
import unnamed.xh6

/**
 * This is null when the documents key is absent, unlike an empty array.
 */
@xh6(generateAdapter = true)
@Keep
data class DocumentInfoSchema(

	@qh6(name = "documents")
	val documents: List<DocumentSchema>?

)
