/*
 * Holds one offer record as a mutable data class that Moshi can map from JSON. Every field except
 * offerId is optional, and lastUpdateCacheInMilli defaults to the time the object is built. toDTO
 * copies each field except lastUpdateCacheInMilli into an Offer, so the cache timestamp stays on
 * the entity.
 */
package com.bradeza.offers.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import unnamed.CacheableEntry as BatteryEntity
import unnamed.DtoConvertible

@JsonClass(generateAdapter = true)
@Keep
data class OfferEntity(
  var offerId: String,
  var personId: String? = "",
  var vin: String? = "",
  var assets: List<Asset?>? = null,
  var code: String? = null,
  var eligibilityDescription: String? = null,
  var endDate: String? = null,
  var label: String? = null,
  var labelRedirectButton: String? = null,
  var legalDescription: String? = null,
  var marketingDescription: String? = null,
  var offerRedirectUrl: String? = null,
  var startDate: String? = null,
  var weight: Int? = null,
  var lastDataUpdate: String? = null,
  override var lastUpdateCacheInMilli: Long = System.currentTimeMillis(),
) : BatteryEntity, DtoConvertible<Offer> {
  /**
   * When personId and vin are left out at construction they default to empty strings rather than
   * null, and those empty strings are what this Offer receives.
   */
  override fun toDTO(): Offer {
    return Offer(
      offerId = offerId,
      personId = personId,
      vin = vin,
      assets = assets as List<Asset>?,
      code = code,
      eligibilityDescription = eligibilityDescription,
      endDate = endDate,
      label = label,
      labelRedirectButton = labelRedirectButton,
      legalDescription = legalDescription,
      marketingDescription = marketingDescription,
      offerRedirectUrl = offerRedirectUrl,
      startDate = startDate,
      weight = weight,
      lastDataUpdate = lastDataUpdate
    )
  }
}
