/*
 * Rebuilds a zzad from a SafeParcel-encoded Parcel. It reads header ints until the end position
 * from SafeParcelReader.p and routes each field by id into locals. It then passes those locals to
 * the zzad constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;

public final class ZzadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        // A field missing from the parcel keeps its default: null, 0 or false.
        String firstText = null;
        String secondText = null;
        zznc attribute = null;
        String thirdText = null;
        zzbg firstEvent = null;
        zzbg secondEvent = null;
        zzbg thirdEvent = null;
        long firstTime = 0;
        long secondTime = 0;
        long thirdTime = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example
            // 0x00180002 becomes id 2.
            switch ((char) readInt) {
                case 2:
                    firstText = SafeParcelReader.c(parcel, readInt);
                    break;
                case 3:
                    secondText = SafeParcelReader.c(parcel, readInt);
                    break;
                case 4:
                    attribute = SafeParcelReader.b(parcel, readInt, zznc.CREATOR);
                    break;
                case 5:
                    firstTime = SafeParcelReader.m(parcel, readInt);
                    break;
                case 6:
                    flag = SafeParcelReader.g(parcel, readInt);
                    break;
                case 7:
                    thirdText = SafeParcelReader.c(parcel, readInt);
                    break;
                case 8:
                    firstEvent = SafeParcelReader.b(parcel, readInt, zzbg.CREATOR);
                    break;
                case 9:
                    secondTime = SafeParcelReader.m(parcel, readInt);
                    break;
                case 10:
                    secondEvent = SafeParcelReader.b(parcel, readInt, zzbg.CREATOR);
                    break;
                case 11:
                    thirdTime = SafeParcelReader.m(parcel, readInt);
                    break;
                case 12:
                    thirdEvent = SafeParcelReader.b(parcel, readInt, zzbg.CREATOR);
                    break;
                // Any id outside 2 to 12 goes to the default branch.
                default:
                    SafeParcelReader.o(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.f(parcel, end);
        // The arguments follow field id order 2 through 12.
        return new zzad(firstText, secondText, attribute, firstTime, flag, thirdText, firstEvent, secondTime, secondEvent, thirdTime, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has length i, and every element is null.
        return new zzad[i];
    }
}
