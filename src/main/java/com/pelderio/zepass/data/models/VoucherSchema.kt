/*
 * Carries an optional voucher code and app name, read and written by VoucherSchemaJsonAdapter.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VoucherSchema(
    val voucher: String? = null,
    val appName: String? = null,
)
