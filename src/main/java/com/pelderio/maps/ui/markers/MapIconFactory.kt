package com.pelderio.maps.ui.markers

import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse
import unnamed.IconFactory

/**
 * Status and payable are fixed for each instance, so only the selection changes between calls.
 */
class MapIconFactory(
  val availabilityStatus: ChargingSpotResponse.ChargingAvailabilityStatus?,
  val isPayable: Boolean
) : IconFactory {
  // The payable flag given at construction is used, not the one passed in.
  override fun createIcon(isSelected: Boolean, isPayable: Boolean): Int {
    return MapIconEnum.findIcon(availabilityStatus, isSelected, this.isPayable)
  }
}
