/*
 * Reads the map's visible region through the delegate and rethrows any RemoteException as the
 * unchecked RuntimeRemoteException, so callers need no checked handler.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionHelper {
    public final GoogleMapDelegate mapDelegate;

    public VisibleRegionHelper(GoogleMapDelegate googleMapDelegate) {
        this.mapDelegate = googleMapDelegate;
    }

    public final VisibleRegion getVisibleRegion() {
        try {
            return this.mapDelegate.getVisibleRegion();
        } catch (RemoteException e) {
            // The caught exception stays attached as the cause.
            throw new RuntimeRemoteException(e);
        }
    }
}
