/*
 * Chooses a marker drawable resource id from a charging availability status, a selected flag and a
 * payable flag. Each of the sixteen entries binds one status-selected-payable triple to a
 * drawable, and together they cover every pairing of the four statuses used here with both flags.
 * The companion lookup scans the entries in declaration order and falls back to the drawables of
 * the unknown-status entries when no triple matches.
 */
package com.pelderio.maps.ui.markers

import com.dacia.mydacia.one.fr.R
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse

/**
 * The first three fields form the lookup key, and no two entries share a key, so a lookup matches
 * at most one entry.
 */
enum class MapIconEnum(
  val availabilityStatus: ChargingSpotResponse.ChargingAvailabilityStatus,
  val isSelected: Boolean, val isPayable: Boolean, val icon: Int
) {
  AVAILABLE_UNSELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE,
    false,
    true,
    R.drawable.icesmallpluggreen
  ),
  AVAILABLE_SELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE,
    true,
    true,
    R.drawable.icebigpluggreen
  ),
  UNAVAILABLE_UNSELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.UNAVAILABLE,
    false,
    true,
    R.drawable.icesmallplugor
  ),
  UNAVAILABLE_SELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.UNAVAILABLE,
    true,
    true,
    R.drawable.icebigplugor
  ),
  UNKNOWN_UNSELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.UNKNOWN,
    false,
    true,
    R.drawable.icesmallpluggrey
  ),
  UNKNOWN_SELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.UNKNOWN,
    true,
    true,
    R.drawable.icebigpluggrey
  ),
  /**
   * The ZE_PASS entries carry isPayable false, and all the others carry true.
   */
  AVAILABLE_ZE_PASS_UNSELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE,
    false,
    false,
    R.drawable.icesmallotherpluggreen
  ),
  AVAILABLE_ZE_PASS_SELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.AVAILABLE,
    true,
    false,
    R.drawable.icebigotherpluggreen
  ),
  UNAVAILABLE_ZE_PASS_UNSELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.UNAVAILABLE,
    false,
    false,
    R.drawable.icesmallotherplugor
  ),
  UNAVAILABLE_ZE_PASS_SELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.UNAVAILABLE,
    true,
    false,
    R.drawable.icebigotherplugor
  ),
  UNKNOWN_ZE_PASS_UNSELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.UNKNOWN,
    false,
    false,
    R.drawable.icesmallotherpluggrey
  ),
  UNKNOWN_ZE_PASS_SELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.UNKNOWN,
    true,
    false,
    R.drawable.icebigotherpluggrey
  ),
  WARNING_UNSELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.WARNING,
    false,
    true,
    R.drawable.icesmallplugred
  ),
  WARNING_SELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.WARNING,
    true,
    true,
    R.drawable.icebigplugred
  ),
  WARNING_ZE_PASS_UNSELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.WARNING,
    false,
    false,
    R.drawable.icesmallotherplugred
  ),
  WARNING_ZE_PASS_SELECTED(
    ChargingSpotResponse.ChargingAvailabilityStatus.WARNING,
    true,
    false,
    R.drawable.icebigotherplugred
  );

  companion object {
    /**
     * JvmStatic lets Java code call MapIconEnum.findIcon directly instead of going through
     * Companion.
     */
    @JvmStatic
    fun findIcon(
      status: ChargingSpotResponse.ChargingAvailabilityStatus?, isSelected: Boolean,
      isPayable: Boolean
    ): Int {
      // A null status, or a status with no entry, matches nothing. For example, findIcon(null,
      // true, false) yields the drawable UNKNOWN_SELECTED uses, while findIcon(WARNING, false,
      // false) yields the icon of WARNING_ZE_PASS_UNSELECTED.
      return values().find { it.availabilityStatus == status && it.isSelected == isSelected && it.isPayable == isPayable }?.icon
        ?: if (isSelected) R.drawable.icebigpluggrey else R.drawable.icesmallpluggrey
    }
  }
}
