package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import unnamed.qh6
import unnamed.xh6

/**
 * data defaults to null, so a missing key and an explicit null give the same object.
 */
@Keep
@xh6(generateAdapter = true)
data class OrderGroupsSchema(
        @qh6(name="data")
val data: List<ActiveOrdersSchema>? = null
)
