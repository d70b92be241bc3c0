package unnamed

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.pelderio.maps.utils.marker.MarkerDrawer

/** Draws mappable items as markers on one map (ItineraryActivity's charging stops). */
class MarkerRenderer<V>(override val context: Context, override var mMap: GoogleMap?) : MarkerDrawer<V>
