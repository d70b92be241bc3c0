/*
 * Draws a reachable area on a Google map as a polygon decoded from an encoded polyline string and
 * can remove it again. draw decodes the path, styles it from the theme and keeps the added polygon
 * so hide can remove it; in focus mode it also moves the camera to fit the area.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.RemoteException
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.maps.android.PolyUtil

class ReachableAreaOverlay(private val reachableAreaEncoded: String) : CircleOverlay {

    private var polygon : Polygon? = null

    private fun makePolygon(context: Context, encodedPolyline: String): PolygonOptions {
        val path = PolyUtil.decode(encodedPolyline)

        // Outline and fill share one theme attribute; the fill differs only by the alpha from an
        // integer resource, which replaces the colour's own alpha.
        val outlineColorId = R.attr.reachAreaColor
        val fillColorId = R.attr.reachAreaColor
        val fillColorAlpha = context.resources.getInteger(R.integer.reachable_area_alpha)
        val outlineColor = context.getColorFromAttribute(outlineColorId)
        val fillColor = context.getColorFromAttribute(fillColorId)
        val fillColorWithAlpha = Color.argb(fillColorAlpha, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor))
        return PolygonOptions()
            .strokeWidth(4f)
            .strokeColor(outlineColor)
            .fillColor(fillColorWithAlpha)
            .addAll(path)
            .visible(true)
    }

    private fun zoomToPolyline(encodedPolyline: String, map: GoogleMap) {
        val reachableAreaPolylinePoints = PolyUtil.decode(
            encodedPolyline
        )
        // Bounds include every decoded point; with no points, build() throws an
        // IllegalStateException.
        val builder = LatLngBounds.Builder()
        for (point in reachableAreaPolylinePoints) {
            builder.include(point)
        }

        // 150 is the padding in pixels kept around the bounds.
        map.moveCamera(
            newLatLngBounds(
                builder.build(),
                150
            )
        )
    }

    override fun draw(context: Context, map: GoogleMap, isFocusMode: Boolean) {
        val polygonOptions = makePolygon(context, reachableAreaEncoded)
        polygon = map.addPolygon(polygonOptions)

        if (isFocusMode) {
            zoomToPolyline(reachableAreaEncoded, map)
        }
    }

    override fun hide() {
        polygon?.let {
            try {
                it.remove()
            } catch (e: RemoteException) {
                // A RemoteException from removal is rethrown wrapped in RuntimeRemoteException.
                throw RuntimeRemoteException(e)
            }
        }
        // Clearing the reference makes a second hide do nothing.
        polygon = null
    }

}
