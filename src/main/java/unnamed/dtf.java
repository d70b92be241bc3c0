/*
 * Parcelable creator that rebuilds a zzs from a parcel written in the safe-parcel field format and
 * also makes typed arrays of zzs.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class dtf implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z2 = false;
        String str = null;
        IBinder iBinder = null;
        // Reads fields until the end offset returned by the header check. The char cast keeps the
        // low 16 bits of each field header, and those bits pick the field: 1 a string, 2 a binder,
        // 3 and 4 booleans. Any other id is handed to SafeParcelReader.o.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (c == 2) {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (c == 3) {
                z2 = SafeParcelReader.readBoolean(parcel, header);
            } else if (c != 4) {
                SafeParcelReader.o(parcel, header);
            } else {
                z = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.f(parcel, end);
        // Fields missing from the parcel keep their defaults: null for the string and the binder,
        // false for both flags. Field 3 becomes the third argument and field 4 the fourth.
        return new zzs(str, iBinder, z2, z);
    }
}
