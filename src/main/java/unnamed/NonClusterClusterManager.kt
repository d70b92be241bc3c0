package unnamed

import com.google.android.gms.maps.GoogleMap
import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.google.android.gms.maps.model.BitmapDescriptor
import unnamed.ClusterIconRenderer as NonClusterRenderer
import com.google.android.gms.maps.model.Marker

/**
 * Allows to handle Markers that cannot (and should not) be part of the cluster.
 */
class NonClusterClusterManager(
    context: Context,
    map: GoogleMap,
    markerManager: MarkerManager = MarkerManager(map),
) : ClusterManager<MappableItem2<*>>(context, map, markerManager) {

    val nonClusterItems = MarkerRegistry<Any>()

    /**
     * Non-cluster markers live in their own collection, so its click listener never sees cluster
     * markers.
     */
    private val markerCollection = markerManager.Collection()

    private val renderer: NonClusterRenderer =
        NonClusterRenderer(context, map, this, MarkerIconFactory(context))

    var nonClusterItemClickListener: NonClusterItemClickListener? = null
        set(value) {
            field = value
            // Also pushed into the renderer so that it uses listeners set after construction.
            renderer.nonClusterItemClickListener = value
        }

    var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null

    /**
     * Instructs the manager to hide clusterItems or not.
     */
    var showCluster = true
        set(show) {
            field = show
            renderer.showCluster = show
        }

    /**
     * An unregistered marker or a missing listener yields false, leaving the click unconsumed for
     * the map's default handling.
     */
    init {
        super.setRenderer(renderer)
        // Clusters need at least two items; a lone item is drawn as its own marker.
        renderer.minClusterSize = 2
        // Forwards clicks on non-cluster markers to the registered listener
        markerCollection.setOnMarkerClickListener { marker ->
            nonClusterItems.getItem(marker)?.let { item ->
                nonClusterItemClickListener?.onNonClusterItemClick(item)
            } ?: false
        }
    }

    interface NonClusterItemClickListener {
        /**
         * Called when an item is clicked.
         * @param item the item that was clicked.
         * @return true if the listener consumed the event, false otherwise.
         */
        fun onNonClusterItemClick(item: Any): Boolean
    }

    fun getClusterItemMarker(clusterItem: MappableItem2<*>): Marker? {
        return renderer.getMarker(clusterItem)
    }

    fun getNonClusterItemMarker(item: Any): Marker? {
        return nonClusterItems.getMarker(item)
    }

    fun addNonClusterItem(item: MappableItem2<*>) {
        // Registered under the item itself, so later lookups and removal depend on its equals and
        // hashCode.
        val marker = markerCollection.addMarker(item.markerOptions)
        nonClusterItems.put(item, marker)
    }

    /**
     * Adds a marker to the map (not as a ClusterItem).
     */
    fun addNonClusterItem(
        item: Any,
        icon: BitmapDescriptor?,
        position: LatLng,
    ) {
        val options = MarkerOptions().apply {
            zIndex(1f)
            icon(icon)
            this.position(position)
        }
        val marker = markerCollection.addMarker(options)
        nonClusterItems.put(item, marker)
    }

    /**
     * Removes the marker of the given non-cluster item.
     */
    fun removeNonClusterItem(item: Any) {
        // Does nothing for an item that was never added or was already removed.
        nonClusterItems.getMarker(item)?.let { marker ->
            markerCollection.remove(marker)
            nonClusterItems.remove(marker)
        }
    }

    /**
     * Clear the cluster items and custom markers.
     */
    fun clearAllItems() {
        // Registry is cleared along with the collection so no lookup returns a marker that is gone
        // from the map.
        super.clearItems()
        markerCollection.clear()
        nonClusterItems.clear()
    }

    /**
     * Change the icon of a marker
     * @param item The item of type [MappableItem2] represented by a marker that will be
     * updated with a new [BitmapDescriptor]
     * @param icon The new [BitmapDescriptor] for this marker
     */
    fun updateClusterItemMarker(
        item: MappableItem2<*>,
        icon: BitmapDescriptor?,
    ) {
        // Does nothing when the renderer holds no marker for the item.
        getClusterItemMarker(item)?.setIcon(icon)
    }

    override fun onCameraIdle() {
        // Super runs first so clustering has been updated before the extra listener fires.
        super.onCameraIdle()

        onCameraIdleListener?.onCameraIdle()
    }

    /**
     * Two-way lookup between items and markers; put and remove keep both maps in step.
     */
    class MarkerRegistry<T> {
        val markers = HashMap<T, Marker>()
        val items = HashMap<Marker, T>()

        fun put(item: T, marker: Marker) {
            markers[item] = marker
            items[marker] = item
        }

        fun getMarker(item: T): Marker? {
            return markers[item]
        }

        fun getItem(marker: Marker): T? {
            return items[marker]
        }

        /**
         * A marker with no entry is ignored; its item, if found, is dropped from both maps.
         */
        fun remove(marker: Marker) {
            val item = items[marker]
            items.remove(marker)
            if (item != null)
                markers.remove(item)
        }

        fun clear() {
            markers.clear()
            items.clear()
        }
    }

    companion object
}
