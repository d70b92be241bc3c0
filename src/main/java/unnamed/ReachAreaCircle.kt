/*
 * Draws a circle showing the reachable area on a Google map from a radius in km and a centre, and
 * can move the camera to fit it. draw stores the added Circle so hide can remove it. zoomToCircle
 * reads that stored circle, so the circle has to be added before zooming.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.RemoteException
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.math.ln

internal class ReachAreaCircle(private val radiusKm: Int, private val latitude: Double, private val longitude: Double) : CircleOverlay {
    private var mCircle: Circle? = null
    override fun draw(context: Context, map: GoogleMap, shouldZoom: Boolean) {
        mCircle = map.addCircle(makeCircle(context, calculateRadius(radiusKm), latitude, longitude))
        if (shouldZoom) {
            zoomToCircle(LatLng(latitude, longitude), map)
        }
    }

    override fun hide() {
        mCircle?.let {
            try {
                it.remove()
            } catch (e: RemoteException) {
                // Wraps the checked remote exception in the Maps unchecked one; mCircle is cleared
                // afterwards, so a second hide does nothing.
                throw RuntimeRemoteException(e)
            }
        }
        mCircle = null
    }

    /**
     * Converts [radiusKm] to meters and divides it by √2.
     *
     * @param radiusKm radius in km
     */
    private fun calculateRadius(radiusKm: Int?): Double {
        // Example: 10 km gives 10 * 1000 / 1.414 ≈ 7072 m; a null radius gives 0.
        return (radiusKm ?: 0).toDouble() * 1000 / 1.414
    }

    /**
     * Calculates the zoom level that fits [circle], or [MIN_ZOOM_RADIUS] when there is no circle.
     *
     * @return Google map zoom level
     */
    private fun getZoomLevel(circle: Circle?): Float {
        var zoomLevel = MIN_ZOOM_RADIUS
        if (circle != null) {
            val circleRadius: Double = circle.radius
            val circleRadiusAgain: Double = circle.radius
            // The sum is 1.5 times the radius. Example: a 7072 m circle gives 10608, scale ≈ 21.2,
            // log2 ≈ 4.41, and 16 - 4.41 truncates to zoom 11.
            val radius: Double = circleRadius + circleRadiusAgain / 2
            val scale = radius / 500
            zoomLevel = (16 - ln(scale) / ln(2.0)).toInt()
        }

        return zoomLevel.toFloat()
    }

    private fun makeCircle(context: Context, radius: Double, latitude: Double, longitude: Double): CircleOptions {
        val reachAreaColor: Int = context.getColorFromAttribute(R.attr.reachAreaColor)
        val alpha: Int = context.getResources().getInteger(R.integer.reachable_area_alpha)
        val options: CircleOptions = CircleOptions()
        options.radius(radius)
        options.center(LatLng(latitude, longitude))
        // The fill keeps the attribute color's RGB with the alpha read from resources, while the
        // stroke uses the attribute color unchanged.
        options.fillColor(Color.argb(alpha, Color.red(reachAreaColor), Color.green(reachAreaColor), Color.blue(reachAreaColor)))
        options.strokeColor(context.getColorFromAttribute(R.attr.reachAreaColor))
        return options
    }

    private fun zoomToCircle(latLng: LatLng, mapWrapper: GoogleMap) {
        val zoomLevel: Float = getZoomLevel(mCircle)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        mapWrapper.moveCamera(cameraUpdate)
    }

    companion object {
        private const val MIN_ZOOM_RADIUS: Int = 11
    }
}
