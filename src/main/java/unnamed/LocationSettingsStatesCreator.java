/*
 * Rebuilds a LocationSettingsStates from a parcel. It reads header ints until the parcel position
 * reaches the end offset given by SafeParcelReader.p, then stores six boolean flags by field id.
 * Each flag stays false when its field is absent, and the end offset is passed to
 * SafeParcelReader.f before the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int e = SafeParcelReader.p(parcel);
        boolean locationUsable = false;
        boolean bleUsable = false;
        boolean blePresent = false;
        boolean gpsUsable = false;
        boolean gpsPresent = false;
        boolean networkLocationUsable = false;
        // Each pass must advance the position, or the loop would not end.
        while (parcel.dataPosition() < e) {
            int v = parcel.readInt();
            // The char cast keeps only the low 16 bits, so a header whose low half is 4 sets
            // gpsUsable whatever its upper half holds.
            switch ((char) v) {
                case 1:
                    locationUsable = SafeParcelReader.g(parcel, v);
                    break;
                case 2:
                    bleUsable = SafeParcelReader.g(parcel, v);
                    break;
                case 3:
                    blePresent = SafeParcelReader.g(parcel, v);
                    break;
                case 4:
                    gpsUsable = SafeParcelReader.g(parcel, v);
                    break;
                case 5:
                    gpsPresent = SafeParcelReader.g(parcel, v);
                    break;
                case 6:
                    networkLocationUsable = SafeParcelReader.g(parcel, v);
                    break;
                // Ids outside 1 to 6 go to SafeParcelReader.o instead of setting a flag.
                default:
                    SafeParcelReader.o(parcel, v);
                    break;
            }
        }
        SafeParcelReader.f(parcel, e);
        // Argument order follows field ids 1 to 6.
        return new LocationSettingsStates(locationUsable, bleUsable, blePresent, gpsUsable, gpsPresent, networkLocationUsable);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
