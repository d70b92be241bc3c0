/*
 * Rebuilds objects of the oss_licenses zze class from a Parcel and makes arrays of that type, as
 * Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LicenseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new com.google.android.gms.internal.oss_licenses.zze(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array has i empty slots for the platform to fill.
        return new com.google.android.gms.internal.oss_licenses.zze[i];
    }
}
