/*
 * Rebuilds a Google Play services Status from a parcel in safe-parcel layout. Fields are read one
 * header at a time until the parcel position reaches the bound from p, and each field id fills one
 * of the four Status constructor arguments.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        // Fields that are absent keep 0 or null.
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header whose
            // low bits are 2 fills the message string.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.l(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.c(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.b(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.b(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                default:
                    // Headers with ids other than 1 to 4 are passed to o together with the parcel.
                    SafeParcelReader.o(parcel, readInt);
                    break;
            }
        }
        // Called once the loop has reached the bound from p, before the Status is built.
        SafeParcelReader.f(parcel, p);
        return new Status(i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
