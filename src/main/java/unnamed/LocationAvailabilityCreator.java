/*
 * Rebuilds a LocationAvailability from a parcel. It reads one header int per field until the data
 * position reaches the bound from SafeParcelReader.p, passes each field to a reader chosen by
 * field number, and then builds the object from the collected values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzac;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        // These defaults survive when the parcel lacks the field: 1 for both numbered statuses, 0
        // for time, 1000 for status, and null entries.
        int firstStatus = 1;
        long time = 0;
        int secondStatus = 1;
        int status = 1000;
        zzac[] entries = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header int, which the switch treats
            // as the field number.
            switch ((char) readInt) {
                case 1:
                    firstStatus = SafeParcelReader.l(parcel, readInt);
                    break;
                case 2:
                    secondStatus = SafeParcelReader.l(parcel, readInt);
                    break;
                case 3:
                    time = SafeParcelReader.m(parcel, readInt);
                    break;
                case 4:
                    status = SafeParcelReader.l(parcel, readInt);
                    break;
                case 5:
                    entries = SafeParcelReader.d(parcel, readInt, zzac.CREATOR);
                    break;
                case 6:
                    // Field 6 is passed to SafeParcelReader.g, and its result is not kept.
                    SafeParcelReader.g(parcel, readInt);
                    break;
                default:
                    // Any field number other than 1 to 6 goes to SafeParcelReader.o.
                    SafeParcelReader.o(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.f(parcel, end);
        // The argument order differs from the field numbers: field 4 comes first, then fields 1,
        // 2, 3 and 5.
        return new LocationAvailability(status, firstStatus, secondStatus, time, entries);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested size, as Parcelable.Creator requires.
        return new LocationAvailability[i];
    }
}
