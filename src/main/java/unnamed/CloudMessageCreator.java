package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < p) {
            int header = parcel.readInt();
            if ((char) header != '\u0001') {
                SafeParcelReader.o(parcel, header);
            } else {
                intent = SafeParcelReader.b(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.f(parcel, p);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }
}
