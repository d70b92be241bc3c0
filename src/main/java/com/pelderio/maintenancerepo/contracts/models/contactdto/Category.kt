/*
 * Moshi model of a category with code, label and parent values, all nullable strings defaulting to
 * null.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "parent")
    val parent: String? = null
)
