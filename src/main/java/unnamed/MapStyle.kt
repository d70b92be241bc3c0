/*
 * Applies the raw map_style resource to a GoogleMap. A missing resource leaves the map's style
 * unchanged, while a remote failure is rethrown.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.RemoteException

import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException

fun GoogleMap.setOneMapStyle(context: Context) {
    try {

        // Throws Resources.NotFoundException when map_style is absent; the outer catch swallows
        // it.
        val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
        try {
            this.setMapStyle(style)
        } catch (e: RemoteException) {
            // Rethrows the RemoteException wrapped in RuntimeRemoteException.
            throw RuntimeRemoteException(e)
        }
    } catch (e: Resources.NotFoundException) {
       // A missing style resource is ignored.
    }
}
