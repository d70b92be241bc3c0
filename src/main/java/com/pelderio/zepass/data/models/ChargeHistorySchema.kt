/*
 * Wraps an optional list of charging receipts, which is null when the key is absent.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargeHistorySchema(
  val evChargingReceipts: List<EvChargingReceiptsSchema>? = null
)
