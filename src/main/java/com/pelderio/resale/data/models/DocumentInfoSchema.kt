/*
 * Wraps the list of DocumentSchema entries found under the JSON key "documents", or null when the
 * key is absent.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DocumentInfoSchema(

	@Json(name = "documents")
	val documents: List<DocumentSchema>?

)
