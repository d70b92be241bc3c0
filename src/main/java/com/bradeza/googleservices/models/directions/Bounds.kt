package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import unnamed.qh6
import unnamed.xh6

/**
 * Both corners are required; a missing or null one fails parsing.
 */
@Keep
@xh6(generateAdapter = true)
data class Bounds(

	@qh6(name="southwest")
	val southwest: Southwest,

	@qh6(name="northeast")
	val northeast: Northeast
)
