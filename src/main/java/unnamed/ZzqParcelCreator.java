package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class ZzqParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads field headers until the parcel position reaches end, which SafeParcelReader.p
        // returns.
        int end = SafeParcelReader.p(parcel);
        // These defaults stay for any field id the parcel lacks: false, null, 0 and 0.
        boolean flag = false;
        String text = null;
        int fieldFourValue = 0;
        int fieldThreeValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    flag = SafeParcelReader.g(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.c(parcel, header);
                    break;
                case 3:
                    fieldThreeValue = SafeParcelReader.l(parcel, header);
                    break;
                case 4:
                    fieldFourValue = SafeParcelReader.l(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 4 go to SafeParcelReader.o, so unknown fields do not
                    // stop the loop.
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.f(parcel, end);
        // Field 3 comes before field 4 in the constructor arguments, whatever order they were read
        // in.
        return new zzq(flag, text, fieldThreeValue, fieldFourValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a zzq array of the requested size with null entries, as Parcelable.Creator
        // requires.
        return new zzq[size];
    }
}
