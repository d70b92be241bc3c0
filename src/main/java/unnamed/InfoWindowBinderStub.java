/*
 * Binder stub that answers remote info-window requests for map markers. Code 1 asks the adapter
 * for a marker's info window, code 2 asks for its info contents, and any other code is declined by
 * returning false. Each reply wraps the returned view in an ActivityReference and writes it as a
 * strong interface.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;
import com.google.android.gms.maps.model.Marker;

public abstract class InfoWindowBinderStub extends BinderBase {
    public InfoWindowBinderStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(parcel);
            // The stub must be an InfoWindowAdapterBinder, or this cast throws ClassCastException.
            InfoWindowAdapterBinder adapterBinder = (InfoWindowAdapterBinder) this;
            Marker nonClusterMarker = new Marker(markerDelegate);
            View infoContents = adapterBinder.adapter.getInfoContents(nonClusterMarker);
            ActivityReference activityReference = new ActivityReference<>(infoContents);
            // writeNoException must come before the result so the caller reads the reply in the
            // expected order.
            parcel2.writeNoException();
            ParcelHelper.writeStrongInterface(parcel2, activityReference);
        } else {
            MarkerDelegate markerDelegate2 = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(parcel);
            InfoWindowAdapterBinder adapterBinder2 = (InfoWindowAdapterBinder) this;
            Marker nonClusterMarker2 = new Marker(markerDelegate2);
            View infoWindow = adapterBinder2.adapter.getInfoWindow(nonClusterMarker2);
            ActivityReference activityReference2 = new ActivityReference<>(infoWindow);
            parcel2.writeNoException();
            ParcelHelper.writeStrongInterface(parcel2, activityReference2);
        }
        return true;
    }
}
