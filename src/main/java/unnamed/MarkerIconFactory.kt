/*
 * Turns vector resource IDs into nullable map marker icons using the held Context.
 */
package unnamed

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor

class MarkerIconFactory(val context: Context) {
    fun bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor? {
        return BitmapUtils2.bitmapDescriptorFromVector(context, vectorResId)
    }
}
