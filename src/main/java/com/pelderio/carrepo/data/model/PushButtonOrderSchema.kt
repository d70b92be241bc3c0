/*
 * Holds an order's state, timestamp and touchpoint as strings, plus a list of capabilities, all
 * nullable and defaulting to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PushButtonOrderSchema(
    val state: String? = null,
    val timestamp: String? = null,
    val touchpoint: String? = null,
    val capabilities: List<String>? = null,
)
