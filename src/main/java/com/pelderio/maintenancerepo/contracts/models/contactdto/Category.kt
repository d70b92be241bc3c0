package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * All fields are nullable with null defaults. parent is a plain string, not a nested Category.
 */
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
