package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;

public final class CapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        int type = 0;
        MarkerIcon markerIcon = null;
        Float refWidth = null;
        IBinder binder = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0002') {
                if (field != '\u0003') {
                    if (field != '\u0004') {
                        SafeParcelReader.o(parcel, header);
                    } else {
                        refWidth = SafeParcelReader.j(parcel, header);
                    }
                } else {
                    binder = SafeParcelReader.k(parcel, header);
                }
            } else {
                type = SafeParcelReader.l(parcel, header);
            }
        }

        SafeParcelReader.f(parcel, end);
        if (binder != null) {
            ObjectWrapper2 wrapper = ObjectWrapper2.Stub.asInterface(binder);
            markerIcon = new MarkerIcon(wrapper);
        }

        return new Cap(type, markerIcon, refWidth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Cap[size];
    }
}
