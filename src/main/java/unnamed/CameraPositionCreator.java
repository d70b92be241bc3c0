/*
 * Rebuilds a CameraPosition from a parcel in SafeParcel layout by reading tagged fields until the
 * end offset. Any field id it does not recognise goes to a skip call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        LatLng latLng = null;
        // Fields absent from the parcel keep these defaults, so a parcel holding only a target
        // gives zoom, tilt and bearing of 0.
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example, a
            // header whose low half is 3 is read into zoom.
            char fieldId = (char) header;
            if (fieldId == 2) {
                latLng = SafeParcelReader.b(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 3) {
                zoom = SafeParcelReader.i(parcel, header);
            } else if (fieldId == 4) {
                tilt = SafeParcelReader.i(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.o(parcel, header);
            } else {
                bearing = SafeParcelReader.i(parcel, header);
            }
        }
        SafeParcelReader.f(parcel, end);
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
