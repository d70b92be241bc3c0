/*
 * Holds an operation's title and labels, both nullable with no defaults, so either may be absent.
 */
package com.pelderio.maintenancerepo.maintenances.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OperationModel(
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "labels")
    val labels: List<String>?)
