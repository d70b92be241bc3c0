/*
 * Wraps the optional basic details of one charging receipt, which are null when the key is absent.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EvChargingReceiptsSchema(
  val basicDetails: BasicDetailsSchema? = null
)
