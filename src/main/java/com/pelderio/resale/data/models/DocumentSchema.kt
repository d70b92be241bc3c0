/*
 * Holds a single document id taken from the JSON key "rDocId", or null when the key is absent.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DocumentSchema(

	@Json(name = "rDocId")
	val rDocId: String?

)
