package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.pelderio.maps.utils.NavigationUtils

/**
 * Draws a route on a map (ItineraryActivity): the line through the items' points, a marker at each
 * end, and the camera on the whole route.
 */
class PolylineDrawer(
    private val context: Context,
    private val map: GoogleMap,
    @DrawableRes private val startIcon: Int,
    @DrawableRes private val endIcon: Int
) {
    fun drawPolyline(items: List<MappableItem<LatLng>>?) {
        val points = items.orEmpty().map { it.itemResult }
        if (points.isEmpty()) return
        map.addPolyline(PolylineOptions().addAll(points).width(10F).color(context.getColorFromAttribute(R.attr.ligneTrajetColor)))
        map.addMarker(MarkerOptions().position(points.first()).icon(BitmapUtils2.bitmapDescriptorFromVector(context, startIcon)))
        map.addMarker(MarkerOptions().position(points.last()).icon(BitmapUtils2.bitmapDescriptorFromVector(context, endIcon)))
        NavigationUtils.zoom(map, points, 150)
    }
}
