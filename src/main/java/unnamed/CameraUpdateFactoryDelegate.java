/*
 * Binder-backed interface whose three methods build camera updates from a camera position, from
 * bounds plus a padding, or from a point plus a zoom level; each returns an ObjectWrapper2 and can
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateFactoryDelegate extends IInterface {
    ObjectWrapper2 newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

    ObjectWrapper2 newLatLngBounds(LatLngBounds latLngBounds, int padding) throws RemoteException;

    ObjectWrapper2 newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}
