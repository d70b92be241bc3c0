/*
 * Contract for drawing a circle on a Google map, solid or dashed, and hiding it.
 */
package unnamed

import android.content.Context
import com.google.android.gms.maps.GoogleMap

interface CircleOverlay {

    fun draw(context: Context, map: GoogleMap, showAsDashes: Boolean)

    fun hide()
}
