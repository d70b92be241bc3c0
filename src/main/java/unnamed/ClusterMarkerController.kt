package unnamed

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.collections.MarkerManager
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker

/**
 * Controller for clustering items on a Google map
 */
class ClusterMarkerController internal constructor(
        context: Context,
        map: GoogleMap,
        private val markerIconFactory: MarkerIconFactory = MarkerIconFactory(context),
        markerManager: MarkerManager = MarkerManager(map),
        private val clusterManager: NonClusterClusterManager = NonClusterClusterManager(context, map, markerManager)) {

    /**
     * Deselect selected marker programmatically without clearing cluster items
     */
    fun clearSelectedMarker() {
        /** selected item is stored as [Any], only a [MappableItem2] has its icon updated */
        selectedItem?.run {
            // Only a MappableItem2 gets its icon repainted, but the selection is cleared for any
            // item type.
            if (this is MappableItem2<*>) {
                selected = false
                val icon = getIcon(this, false, favoriteClusterItem == this)
                clusterManager.updateClusterItemMarker(this, icon)
            }
            selectedItem = null
        }
    }

    /**
     * flag to enabled marker cluster
     */
    var allowCluster = true
        set(value) {
            field = value
            // The new value is forwarded to the cluster manager at once, not only stored.
            clusterManager.showCluster = value
        }

    /**
     * Refresh favourite Item cluster
     */
    fun updateFavorite(favouriteItem: MappableItem2<*>?, isFav: Boolean) {
        // A null item leaves the current favourite and all icons unchanged.
        favouriteItem?.let {
            // Previous favorite cluster item, should be not selected
            favoriteClusterItem?.also { f ->
                clusterManager.updateClusterItemMarker(f,
                        getIcon(f, isSelected = f == selectedItem, isFavorite = false))
            }
            /* Update input cluster item, should be selected and favorite if is fav is true */
            clusterManager.updateClusterItemMarker(it,
                    getIcon(it, isSelected = it == selectedItem, isFavorite = isFav))
            /* new favorite cluster item */
            favoriteClusterItem = if (isFav) it else null
        }
    }

    /**
     * Flag to allow deactivating the selected marker on a second click
     */
    var allowMarkerDeactivation = true

    /**
     * The item of the marker selected by the user
     */
    var selectedItem: Any? = null
        private set

    /**
     * The favourite item of our cluster
     */
    var favoriteClusterItem: MappableItem2<*>? = null
        private set

    var onClusterItemClickListener: ClusterItemListener? = null

    interface ClusterItemListener {
        fun onClusterItemClicked(mappableItem: MappableItem2<*>)
        fun onClusterItemDesactivated(mappableItem: MappableItem2<*>)
    }

    /**
     * Replaces the items of the cluster manager with a list of [MappableItem2] and activates
     * the first one
     *
     * @param mappableItems The items to be added
     */
    fun addClusterItems(mappableItems: List<MappableItem2<*>>) {
        // The old items are cleared first, so this replaces the list rather than adding to it.
        clusterManager.clearItems()
        clusterManager.addItems(mappableItems)
        favoriteClusterItem = mappableItems.firstOrNull { it.favorite }
        // This selection does not last: activateMarker below clears it and selects the first item.
        selectedItem = mappableItems.firstOrNull { it.selected }
        clusterManager.cluster()
        if (mappableItems.isNotEmpty()) {
            // The listener is told before the icon changes, so selectedItem still holds the
            // previous item during the callback.
            onClusterItemClickListener?.onClusterItemClicked(mappableItems.first())
            activateMarker(mappableItems.first())
        }
    }

    /**
     * Remove all items from the cluster manager
     */
    fun clearClusterItems() {
        // The selected and favourite items are kept here; only clear() resets them.
        clusterManager.clearItems()
        clusterManager.cluster()
    }

    /**
     * Adds the non clusterable item to the manager
     */
    fun addNonClusterItem(item: Any, resourceId: Int, position: LatLng) {
        val icon = markerIconFactory.bitmapDescriptorFromVector(resourceId)
        clusterManager.addNonClusterItem(item, icon, position)
    }

    /**
     * Returns the markers associated with the non clusterable item
     */
    fun getNonClusterItemMarker(item: Any): Marker? {
        return clusterManager.getNonClusterItemMarker(item)
    }

    /**
     * Removes the non clusterable item from the manager
     */
    fun removeNonClusterItem(item: Any) {
        clusterManager.removeNonClusterItem(item)
    }


    /**
     * Clears all items and forgets the selected and favourite items
     */
    fun clear() {
        clusterManager.clearAllItems()
        selectedItem = null
        favoriteClusterItem = null
    }

    /**
     * Sets a listener for when the map is idle
     * @param listener the listener
     */
    fun setCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
        clusterManager.onCameraIdleListener = listener
    }

    /**
     * Sets a listener for the non clusterable markers
     * @param listener the listener
     */
    fun setNonClusterItemClickListener(listener: NonClusterClusterManager.NonClusterItemClickListener) {
        clusterManager.nonClusterItemClickListener = listener
    }

    /**
     * Returns the icon of a given map item, looking at the the state in [MappableItem2] and the
     * properties in [MappableClusterItem] that is wrapped in it.
     *
     * @param mappableItem the item in the map
     * @param isSelected whether item is selected or not
     * @param isFavorite whether item is favourite, the item's own flag when null
     * @return a [BitmapDescriptor] pointing to the resources
     */
    private fun getIcon(mappableItem: MappableItem2<*>, isSelected: Boolean = false, isFavorite : Boolean? = null): BitmapDescriptor? {
        // Items not wrapping a MappableClusterItem get a null icon.
        return when (val it = mappableItem.itemResult) {
            is MappableClusterItem -> {
                (it.createIconFactory().createIcon(isSelected, isFavorite ?: mappableItem.favorite))
                        .let(markerIconFactory::bitmapDescriptorFromVector)
            }
            else -> null
        }
    }

    /**
     * Activates the input marker / cluster item
     */
    private fun activateMarker(clusterItem: Any?) {
        // Clearing first keeps at most one item selected and repaints the old one as unselected.
        clearSelectedMarker() // always clear selected marker before activation
        if (clusterItem is MappableItem2<*>) {
            clusterItem.selected = true
            val icon = getIcon(clusterItem, true, favoriteClusterItem == clusterItem)
            clusterManager.updateClusterItemMarker(clusterItem, icon)
        }
        selectedItem = clusterItem
    }

    /**
     * Registers the click listeners and the camera idle listener
     */
    init {
        clusterManager.setOnClusterItemClickListener { clusterItem ->
            // a second click on the selected item deactivates it when allowed
            if (clusterItem == selectedItem && allowMarkerDeactivation) {
                // The listener runs before clearing, so selectedItem still holds the clicked item
                // during the callback.
                onClusterItemClickListener?.onClusterItemDesactivated(clusterItem)
                clearSelectedMarker()
            } else {
                onClusterItemClickListener?.onClusterItemClicked(clusterItem)
                activateMarker(clusterItem)
            }
            // Returning true marks the click as handled, so the map's default marker behaviour
            // does not run.
            true
        }
        // Cluster clicks are consumed and do nothing, so a cluster is not zoomed into or expanded.
        clusterManager.setOnClusterClickListener { true }

        // The cluster manager listens for camera idle so it can re-cluster after the camera moves.
        map.setOnCameraIdleListener(clusterManager)
    }

}
