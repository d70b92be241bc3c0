package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzam;

public final class MeasurementBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if ((char) readInt != '\u0001') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
                continue;
            }
            bundle = SafeParcelReader.createBundle(parcel, readInt);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzam(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzam[size];
    }
}
