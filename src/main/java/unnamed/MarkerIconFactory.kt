package unnamed

import android.content.Context

class MarkerIconFactory(val context: Context) {
    /**
     * Holds the context so callers only pass a vector resource id.
     */
    fun bitmapDescriptorFromVector(vectorResId: Int): MarkerIcon {
        return BitmapUtils.bitmapDescriptorFromVector(context, vectorResId)
    }
}
