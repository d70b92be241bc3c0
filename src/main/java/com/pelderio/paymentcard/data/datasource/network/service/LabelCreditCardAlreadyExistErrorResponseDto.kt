/*
 * Error response body with a reference, lists of errors and messages, and a type, plus a check for
 * one specific error code.
 */
package com.pelderio.paymentcard.data.datasource.network.service

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LabelCreditCardAlreadyExistErrorResponseDto(
    @Json(name = "error_reference")
    val errorReference: String,
    @Json(name = "errors")
    val errors: List<Error>,
    @Json(name = "messages")
    val messages: List<Message>,
    @Json(name = "type")
    val type: String
) {
    /**
     * Checks only the first error. For an empty list, firstOrNull gives null, which never equals
     * the code, so the result is false.
     */
    fun hasLabelAlreadyExistError(): Boolean {
        return errors.firstOrNull()?.errorCode == "err.func.wired.label-credit-card-already-exists"
    }
}
