/*
 * Joins MapMarker and MapItem, adding conversion to a MappableItem and a filter check.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

interface MappableClusterItem : MapMarker, MapItem {
    override fun createIconFactory(): IconFactory
    override fun toLatLng(): LatLng?
    fun toMappableItem(): MappableItem<MappableClusterItem>
    fun filter(item: Any?): Boolean
}
