/*
 * Rebuilds a Feature from a safe-parcel: it reads field headers up to the object's end position
 * and keeps the name, version and value fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults when a field is absent: value -1, version 0, name null.
        long value = -1L;
        int p = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String name = null;
        while (parcel.dataPosition() < p) {
            int k = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id: 1 is the name, 2 the
            // version, 3 the value, and any other id is skipped.
            char type = (char) k;
            if (type == 1) {
                name = SafeParcelReader.createString(parcel, k);
            } else if (type == 2) {
                version = SafeParcelReader.readInt(parcel, k);
            } else if (type != 3) {
                SafeParcelReader.skipUnknownField(parcel, k);
            } else {
                value = SafeParcelReader.readLong(parcel, k);
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, p);
        return new Feature(name, version, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
