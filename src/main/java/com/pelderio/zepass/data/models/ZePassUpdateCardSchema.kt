package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
@Keep
data class ZePassUpdateCardSchema(
    @JsonName(name = "zePassId") val zePassId: String? = null,
    @JsonName(name = "evcoId") val evcoId: String? = null,
    @JsonName(name = "associatedCreditCardId") val associatedCreditCardId: String? = null,
    @JsonName(name = "zePassLabel") val zePassLabel: String? = null,
) {
    /**
     * Only zePassId and associatedCreditCardId are compared, so a different evcoId or zePassLabel
     * still returns true.
     */
    fun isContentTheSameAs(zePassId: String, associatedCreditCardId: String) =
        this.zePassId == zePassId && this.associatedCreditCardId == associatedCreditCardId
}
