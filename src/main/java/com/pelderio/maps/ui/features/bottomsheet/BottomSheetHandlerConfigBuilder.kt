/*
 * Builds the list of bottom sheet handler configurations. Each one pairs a string tag with bottom
 * sheet flags and a lambda that creates the fragment for that tag. build reads dimension resources
 * through the given Context, so that Context must resolve those dimensions. One collapsed
 * configuration, not fit to contents and with a fixed peek height, is used as is for the dealers
 * entry and copied for the charging spots entry.
 */
package com.pelderio.maps.ui.features.bottomsheet

import android.content.Context
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.map.dealer.DealersFragment
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFragment
import com.pelderio.myrui.bottomsheet.FragmentBottomSheetController.BottomSheetConfig
import com.pelderio.myrui.bottomsheet.FragmentBottomSheetController.HandlerConfig
import unnamed.AddressFragment
import unnamed.CarLocationFragment
import unnamed.GasStationDetailsFragment
import unnamed.NoResultsFragment
import unnamed.PinMyCarFragment

class BottomSheetHandlerConfigBuilder {
    companion object

    /**
     * Returns a new list on each call, with entries in the order written below.
     */
    fun build(context: Context): List<HandlerConfig> {
        // This is the shared base configuration. The peek height comes from a dimension in pixels
        // and is truncated to Int, so 180.6 becomes 180. It enables the navigation and send-to-car
        // actions.
        val collapsedBottomSheetConfig = BottomSheetConfig(
            fitToContents = false,
            peekHeight = context.resources.getDimension(R.dimen.bottom_sheet_collapsed_height).toInt(),
            isNavActionCompatible = true,
            isSendToCarCompatible = true
        )

        // Fragments are only created when an initFragment lambda is invoked, so building this list
        // creates none. The no-results entry gives no bottomSheetConfig and uses HandlerConfig's
        // default. The charging spots entry calls copy, so only halfExpandedTopMargin differs from
        // the collapsed base, and the dealers entry keeps the base unchanged.
        return mutableListOf(
            // CarLocationFragment
            HandlerConfig(
                tag = "car_location_fragment",
                bottomSheetConfig = BottomSheetConfig(
                    isNavActionCompatible = true,
                ),
                initFragment = { CarLocationFragment() }
            ),

            // AddressFragment
            HandlerConfig(
                tag = "address_fragment",
                bottomSheetConfig = BottomSheetConfig(
                    isNavActionCompatible = true,
                    isSendToCarCompatible = true
                ),
                initFragment = { AddressFragment() }
            ),

            // NoResultsFragment
            HandlerConfig(
                tag = "poi_no_result_fragment",
                initFragment = { NoResultsFragment() }
            ),

            // DealersFragment
            HandlerConfig(
                tag = "poi_dealers_fragment",
                bottomSheetConfig = collapsedBottomSheetConfig,
                initFragment = { DealersFragment() }
            ),

            // GasStationDetailsFragment
            HandlerConfig(
                tag = "poi_gas_fragment",
                bottomSheetConfig = BottomSheetConfig(
                    isNavActionCompatible = true,
                    isSendToCarCompatible = true
                ),
                initFragment = { GasStationDetailsFragment() }
            ),

            // ChargingSpotFragment
            HandlerConfig(
                tag = "poi_charging_spots_fragment",
                bottomSheetConfig = collapsedBottomSheetConfig.copy(
                    halfExpandedTopMargin = context.resources.getDimension(R.dimen.bottom_sheet_half_expanded_offset).toInt()
                ),
                initFragment = { ChargingSpotFragment() }
            ),

            // PinMyCarFragment
            HandlerConfig(
                tag = "pin_my_car_tag",
                bottomSheetConfig = BottomSheetConfig(
                    isNavActionCompatible = true,
                    isPinMyCarCompatible = true
                ),
                initFragment = { PinMyCarFragment() }
            ),
        )
    }
}
