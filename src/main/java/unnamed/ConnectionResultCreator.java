package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        int statusCode = 0;
        String statusMessage = null;
        int versionCode = 0;
        PendingIntent resolution = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();

            switch ((char) header) {
                case '\u0001':
                    versionCode = SafeParcelReader.l(parcel, header);
                    break;
                case '\u0002':
                    statusCode = SafeParcelReader.l(parcel, header);
                    break;
                case '\u0003':
                    resolution = (PendingIntent) SafeParcelReader.b(parcel, header, PendingIntent.CREATOR);
                    break;
                case '\u0004':
                    statusMessage = SafeParcelReader.c(parcel, header);
                    break;
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }

        SafeParcelReader.f(parcel, end);

        return new ConnectionResult(versionCode, statusCode, resolution, statusMessage);
    }

    @Override
    public Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
