/*
 * Describes a ZePass record exchanged as JSON through Moshi, where every string field may be null
 * or absent; Keep stops shrinking tools from removing the class.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When the disabled key is missing, the declared default true applies, not false.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ZePassSchema(
    @Json(name = "associatedCreditCardId") val associatedCreditCardId: String? = null,
    @Json(name = "createdDate") val createdDate: String? = null,
    @Json(name = "evcoId") val evcoId: String? = null,
    @Json(name = "lastModifiedDate") val lastModifiedDate: String? = null,
    @Json(name = "zePassId") val zePassId: String? = null,
    @Json(name = "zePassLabel") val zePassLabel: String? = null,
    @Json(name = "associatedVoucher") val associatedVoucherCode: String? = null,
    @Json(name = "disabled") val disabled: Boolean = true
)
