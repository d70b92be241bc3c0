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
     * A new list is built on every call. Dimensions come from the given context's resources.
     */
    fun build(context: Context): List<HandlerConfig> {
        // Shared by the dealers and charging spots sheets, so changes here reach both. It uses a
        // fixed peek height instead of fitting contents. getDimension returns pixels, and toInt
        // truncates any fraction.
        val collapsedBottomSheetConfig = BottomSheetConfig(
            fitToContents = false,
            peekHeight = context.resources.getDimension(R.dimen.bottom_sheet_collapsed_height).toInt(),
            navActionCompatible = true,
            sendToCarCompatible = true
        )

        // Each entry pairs a fragment tag with its sheet config and a factory lambda. The lambda
        // builds a new fragment on every call. Entries without bottomSheetConfig take its default.
        // Charging spots copies the collapsed config, adding only a half-expanded top margin and
        // leaving the shared instance unchanged.
        return mutableListOf(
            // CarLocationFragment
            HandlerConfig(
                fragmentTag = "car_location_fragment",
                bottomSheetConfig = BottomSheetConfig(
                    navActionCompatible = true,
                ),
                initFragment = { CarLocationFragment() }
            ),

            // AddressFragment
            HandlerConfig(
                fragmentTag = "address_fragment",
                bottomSheetConfig = BottomSheetConfig(
                    navActionCompatible = true,
                    sendToCarCompatible = true
                ),
                initFragment = { AddressFragment() }
            ),

            // NoResultsFragment
            HandlerConfig(
                fragmentTag = "poi_no_result_fragment",
                initFragment = { NoResultsFragment() }
            ),

            // DealersFragment
            HandlerConfig(
                fragmentTag = "poi_dealers_fragment",
                bottomSheetConfig = collapsedBottomSheetConfig,
                initFragment = { DealersFragment() }
            ),

            // GasStationDetailsFragment
            HandlerConfig(
                fragmentTag = "poi_gas_fragment",
                bottomSheetConfig = BottomSheetConfig(
                    navActionCompatible = true,
                    sendToCarCompatible = true
                ),
                initFragment = { GasStationDetailsFragment() }
            ),

            // ChargingSpotFragment
            HandlerConfig(
                fragmentTag = "poi_charging_spots_fragment",
                bottomSheetConfig = collapsedBottomSheetConfig.copy(
                    halfExpandedTopMargin = context.resources.getDimension(R.dimen.bottom_sheet_half_expanded_offset).toInt()
                ),
                initFragment = { ChargingSpotFragment() }
            ),

            // PinMyCarFragment
            HandlerConfig(
                fragmentTag = "pin_my_car_tag",
                bottomSheetConfig = BottomSheetConfig(
                    navActionCompatible = true,
                    pinMyCarCompatible = true
                ),
                initFragment = { PinMyCarFragment() }
            ),
        )
    }
}
