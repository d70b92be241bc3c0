/*
 * Holds an item with its map marker options, placed marker if any, and favorite flag.
 */
package unnamed

import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Marker

data class MappableItem<T>(
    private val itemResult: T,
    private val markerOptions: MarkerOptions = MarkerOptions(),
    private var marker: Marker?,
    private val favorite: Boolean = false
)
