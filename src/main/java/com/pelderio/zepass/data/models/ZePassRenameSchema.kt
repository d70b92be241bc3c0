/*
 * Holds a pass's id, EVCO id, linked card id and label, each defaulting to an empty string when
 * its key is absent from the JSON.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZePassRenameSchema(
    @param:Json(name = "zePassId") val zePassId: String = "",
    @param:Json(name = "evcoId") val evcoId: String = "",
    @param:Json(name = "associatedCreditCardId") val associatedCreditCardId: String = "",
    @param:Json(name = "zePassLabel") val zePassLabel: String = ""
)
