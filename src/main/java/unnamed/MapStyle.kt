package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.RemoteException

import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException

fun MapController.setOneMapStyle(context: Context) {
    try {

        val style = MapStyleOptions.a(context )
        try {
            this.googleMap.R0(style)
        } catch (e: RemoteException) {
            // The outer catch handles only Resources.NotFoundException, so this wrapped exception
            // still reaches the caller.
            throw RuntimeRemoteException(e)
        }
    } catch (e: Resources.NotFoundException) {
       // A missing style resource is ignored.
    }
}
