package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

/**
 * Parcelable creator that reads a safe-parcel object holding one string in field 2 and wraps it in
 * zzp, skipping any other fields.
 */
public final class StringWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int p = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the field header, which hold the field id.
            char c = (char) readInt;
            if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // This checks reading stopped exactly at the object's end; if field 2 is absent the string
        // stays null.
        SafeParcelReader.ensureAtEnd(parcel, p);
        return new zzp(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzp[i];
    }
}
