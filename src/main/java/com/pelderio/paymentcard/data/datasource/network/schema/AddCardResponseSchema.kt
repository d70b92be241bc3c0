/*
 * Response that holds the new card's id; an absent cardId becomes an empty string, while an
 * explicit null stays null.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AddCardResponseSchema(
    @Json(name = "cardId") val cardId: String? = "",
)
