/*
 * Holds nullable product fields read from JSON, with each property bound to its JSON key by @Json;
 * every parameter defaults to null, so any key missing from the input leaves its property null.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductSchema(
    @Json(name = "description") val description: String? = null,
    @Json(name = "extendedDescriptions") val extendedDescriptionSchemas: List<ExtendedDescriptionSchema>? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "originalPrices") val originalPriceSchemas: List<OriginalPriceSchema>? = null,
    @Json(name = "additionalInfo") val additionalInfo: AdditionalInfoSchema? = null,
    @Json(name = "statusHistory") val statusHistorySchema: List<StatusHistorySchema>? = null,
    @Json(name = "documentInfo") val documentInfo: DocumentInfoSchema? = null,
)
