/*
 * Rebuilds a MapStyleOptions from a Parcel by reading field headers until the position given by
 * SafeParcelReader.p, keeping only the string of field 2; newArray gives typed arrays for the
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyleOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        String str = null;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, so only a header whose low half
            // is 2 is read as the style string; every other header goes to SafeParcelReader.o.
            if (((char) readInt) != 2) {
                SafeParcelReader.o(parcel, readInt);
            } else {
                str = SafeParcelReader.c(parcel, readInt);
            }
        }
        SafeParcelReader.f(parcel, p);
        // If field 2 never occurs, str stays null and the options are built with null.
        return new MapStyleOptions(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MapStyleOptions[i];
    }
}
