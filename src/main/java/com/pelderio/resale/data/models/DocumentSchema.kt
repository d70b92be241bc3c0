package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * This holds one rDocId, which is null when the key is missing.
 */
@xh6(generateAdapter = true)
@Keep
data class DocumentSchema(

	@qh6(name = "rDocId")
	val rDocId: String?

)
