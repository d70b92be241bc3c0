/*
 * Holds a single optional temporaryUrl string that defaults to null, for JSON mapping.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RDocSchema(
    val temporaryUrl: String? = null
)
