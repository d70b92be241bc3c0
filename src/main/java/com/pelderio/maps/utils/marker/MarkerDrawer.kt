/*
 * Places markers for mappable items on a Google map and restyles marker icons for favorite and
 * selected states. Implementers supply the Android context and the map. addMarkers walks the items
 * and calls addMarker for each one, which creates the marker, sets an icon built from a drawable
 * resource, and stores the marker back on the item. Storing the marker on the item lets
 * toggleMarker restyle it later.
 */
package com.pelderio.maps.utils.marker

import android.content.Context
import android.os.RemoteException
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import unnamed.BitmapUtils2 as BitmapDescriptorUtils
import unnamed.IconResourceSelector
import com.google.android.gms.maps.GoogleMap
import unnamed.MappableItem
import com.google.android.gms.maps.model.Marker

interface MarkerDrawer<V> {

    val context: Context

    var mMap: GoogleMap?

    fun addMarkers(
        items: List<MappableItem<V>>?,
        @DrawableRes icon: Int
    ) {
        // Wraps the fixed icon in a lambda, so every item gets the same drawable.
        addMarkers(items) { icon }
    }

    fun addMarkers(
        items: List<MappableItem<V>>?,
        iconProducer: (item: MappableItem<V>) -> Int
    ) {
        val builder = LatLngBounds.Builder()

        // A null list is treated as empty. Items whose marker options have no position are skipped
        // and get no marker.
        items.orEmpty().forEach { item ->
            item.markerOptions.position?.let { position ->
                builder.include(position)
                addMarker(item, iconProducer.invoke(item))
            }
        }
    }

    fun addMarker(
        item: MappableItem<V>,
        @DrawableRes resourceSelector: Int
    ) {
        // If mMap is null, no marker is made and item.marker is set to null, replacing any earlier
        // marker reference.
        val marker = mMap?.addMarker(item.markerOptions)
        marker?.setIcon(
            BitmapDescriptorUtils.bitmapDescriptorFromVector(
                context,
                resourceSelector
            )
        )
        item.marker = marker
    }

    fun toggleMarker(
        marker: Marker?,
        iconResourceSelector: IconResourceSelector,
        isFavorite: Boolean,
        selected: Boolean
    ) {
        val icon = iconResourceSelector.createIcon(isFavorite, selected)
        // A null marker leaves the map untouched, though createIcon has already been called.
        if (marker != null) {
            marker.setIcon(BitmapDescriptorUtils.bitmapDescriptorFromVector(context, icon))
            // Rethrows the checked RemoteException as the Maps library's unchecked
            // RuntimeRemoteException.
            try {
                marker.showInfoWindow()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
}
