/*
 * Holds one status history entry: creation and update strings, an internal status code and a
 * nullable public flag, each defaulting to null.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class StatusHistorySchema(
    @Json(name = "created")
    public val created: String? = null,
    @Json(name = "internalStatusCode")
    public val internalStatusCode: String? = null,
    @Json(name = "public")
    public val `public`: Boolean? = null,
    @Json(name = "updated")
    public val updated: String? = null
)
