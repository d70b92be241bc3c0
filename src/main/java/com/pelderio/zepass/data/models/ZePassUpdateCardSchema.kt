/*
 * Models a card update as four nullable strings that default to null and are serialized under
 * matching JSON keys.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class ZePassUpdateCardSchema(
    @Json(name = "zePassId") val zePassId: String? = null,
    @Json(name = "evcoId") val evcoId: String? = null,
    @Json(name = "associatedCreditCardId") val associatedCreditCardId: String? = null,
    @Json(name = "zePassLabel") val zePassLabel: String? = null,
) {
    /**
     * True only when both the pass id and the credit card id equal the arguments; evcoId and
     * zePassLabel are not compared.
     */
    fun isContentTheSameAs(zePassId: String, associatedCreditCardId: String) =
        this.zePassId == zePassId && this.associatedCreditCardId == associatedCreditCardId
}
