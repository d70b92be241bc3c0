/*
 * Maps a result object to a fragment tag string, returning null for any type it does not
 * recognise.
 */
package unnamed

import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.maps.ui.model.SearchResult
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel

object FragmentTagResolver {

    fun getFragmentTag(any: Any): String? {
        return when (any) {
            is MappableItem<*> -> handleItemResult(any)
            is SearchResult -> "address_fragment"
            is CarLocationResult -> "car_location_fragment"
            else -> null
        }
    }

    /**
     * Chooses the tag by the type of the wrapped itemResult, so a MappableItem holding any other
     * type also makes getFragmentTag return null.
     */
    private fun handleItemResult(item: MappableItem<*>): String? {
        return when (item.itemResult) {
            is DealerUiModelMap -> "poi_dealers_fragment"
            is GasUiModel -> "poi_gas_fragment"
            is ChargeUiModel -> "poi_charging_spots_fragment"
            else -> null
        }
    }
}
