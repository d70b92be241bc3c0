/*
 * Rebuilds a zak object from a parcel in SafeParcel layout. It reads a version code, a
 * ConnectionResult and a zav value by field id, and skips any id it does not recognise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        zav response = null;
        ConnectionResult connectionResult = null;
        // Fields absent from the parcel keep these defaults: version 0 and null for both nested
        // objects.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header select the field; for instance, id 2 is parsed with
            // ConnectionResult.CREATOR.
            char fieldId = (char) header;
            if (fieldId == 1) {
                versionCode = SafeParcelReader.l(parcel, header);
            } else if (fieldId == 2) {
                connectionResult = SafeParcelReader.b(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId == 3) {
                response = SafeParcelReader.b(parcel, header, zav.CREATOR);
            } else {
                SafeParcelReader.o(parcel, header);
            }
        }
        SafeParcelReader.f(parcel, end);
        return new zak(versionCode, connectionResult, response);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}
