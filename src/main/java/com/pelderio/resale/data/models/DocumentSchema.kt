package com.pelderio.resale.data.models

import androidx.annotation.Keep
import unnamed.qh6
import unnamed.xh6

/**
 * This holds one rDocId, which is null when the key is missing.
 */
@xh6(generateAdapter = true)
@Keep
data class DocumentSchema(

	@qh6(name = "rDocId")
	val rDocId: String?

)
