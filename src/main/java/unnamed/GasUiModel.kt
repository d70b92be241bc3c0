/*
 * Map-ready model of a gas station. It places itself as a clustered marker at its geometry
 * location, titled by its name and drawn by GazStationIconMapper, and it passes every filter.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.bradeza.googleservices.models.findplace.Geometry

data class GasUiModel(
    var geometry: Geometry? = null,
    var distance: String?,
    var name: String?,
    var address: String?,
    var openingHours: String
) : MappableClusterItem, MapItem {
    override fun createIconFactory(): IconFactory {
        return GazStationIconMapper()
    }

    override fun filter(filter: Any?) = true

    override fun toLatLng(): LatLng? {
        val latLngFromResult = geometry?.location

        return latLngFromResult?.let {
            LatLng(it.lat, it.lng)
        }
    }

    override fun toMappableItem(): MappableItem<MappableClusterItem> {
        // Without a geometry location, the marker options get no position.
        return MappableItem(this, MarkerOptions().apply {
            toLatLng()?.let {
                position(it)
            }
        })
    }

    override fun toTitle(): String? = name
}
