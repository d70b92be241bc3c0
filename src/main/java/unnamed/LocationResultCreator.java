/*
 * Rebuilds a LocationResult by scanning field headers up to the end position returned by
 * SafeParcelReader.p. Only field 1 is read, as a list of Location objects, and every other header
 * goes to SafeParcelReader.o. If field 1 is missing, the list stays LocationResult.b.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        List list = LocationResult.b;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which are then compared against
            // field id 1.
            char c = (char) header;
            if (c != 1) {
                SafeParcelReader.o(parcel, header);
            } else {
                list = SafeParcelReader.e(parcel, header, Location.CREATOR);
            }
        }
        SafeParcelReader.f(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}
