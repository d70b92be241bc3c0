/*
 * Holds the order group id read from the "orderGroupUuid" JSON key, or null.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CartSchema (
		@Json(name = "orderGroupUuid")
	val orderGroupUuid: String?
)
