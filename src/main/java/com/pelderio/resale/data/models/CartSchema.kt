package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * A missing orderGroupUuid key leaves this null. Nothing checks its format.
 */
@xh6(generateAdapter = true)
@Keep
data class CartSchema (
		@qh6(name = "orderGroupUuid")
	val orderGroupUuid: String?
)
