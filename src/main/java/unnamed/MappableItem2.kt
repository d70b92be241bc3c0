package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.android.gms.maps.model.Marker

data class MappableItem<T>(
    val itemResult: T,
    var markerOptions: MarkerOptions = MarkerOptions(),
    var favorite: Boolean = false,
    var selected: Boolean = false,
    var marker: Marker? = null,
) :
    ClusterItem {
    override fun getPosition(): LatLng = markerOptions.position

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float = -1f

    /**
     * Only itemResult counts toward equality, so changing markerOptions, favorite, selected or marker
     * keeps the item equal and gives the same hash.
     */
    override fun hashCode(): Int {
        return itemResult.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass never counts as equal.
        if (javaClass != other?.javaClass) return false

        other as MappableItem<*>

        if (itemResult != other.itemResult) return false

        return true
    }
}

/** The map's item, under the name the cluster controller gives it. */
typealias MappableItem2<T> = MappableItem<T>
