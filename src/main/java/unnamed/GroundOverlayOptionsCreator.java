/*
 * Parcelable creator that rebuilds GroundOverlayOptions from a parcel. A loop reads one int header
 * per field and switches on its low 16 bits to pick which local receives the value. Ids not
 * handled are passed to SafeParcelReader.o. After the loop, every local is copied into a new
 * options object. Fields absent from the parcel keep the values the locals start with.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        // Defaults when a field id never appears: floats 0, references null, booleans false.
        float f2 = 0.0f;
        LatLng latLng = null;
        IBinder iBinder = null;
        LatLngBounds latLngBounds = null;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        boolean z = false;
        float f8 = 0.0f;
        boolean z2 = false;
        // Loops until dataPosition reaches the int returned by SafeParcelReader.p.
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits. A header of 0x00080005 becomes 5 and is
            // stored in f4.
            switch ((char) readInt) {
                case 2:
                    iBinder = SafeParcelReader.k(parcel, readInt);
                    break;
                case 3:
                    latLng = SafeParcelReader.b(parcel, readInt, LatLng.CREATOR);
                    break;
                case 4:
                    f3 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 5:
                    f4 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 6:
                    latLngBounds = SafeParcelReader.b(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                case 7:
                    f5 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 8:
                    f6 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 9:
                    z = SafeParcelReader.g(parcel, readInt);
                    break;
                case 10:
                    f7 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 11:
                    f8 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 12:
                    f2 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 13:
                    z2 = SafeParcelReader.g(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.o(parcel, readInt);
                    break;
            }
        }
        // Called with the same end position once all fields are read.
        SafeParcelReader.f(parcel, p);
        // The values set here for h, i, j, k and l are all overwritten below. The parcel or loop
        // defaults therefore always win: h ends up false, not true, when id 9 is missing.
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions(0);
        groundOverlayOptions.h = true;
        groundOverlayOptions.i = 0.0f;
        groundOverlayOptions.j = 0.5f;
        groundOverlayOptions.k = 0.5f;
        groundOverlayOptions.l = false;
        // The binder from id 2 is wrapped in a MarkerIcon even when id 2 was absent and iBinder is
        // null.
        groundOverlayOptions.a = new MarkerIcon(ObjectWrapper2.Stub.asInterface(iBinder));
        groundOverlayOptions.b = latLng;
        groundOverlayOptions.c = f3;
        groundOverlayOptions.d = f4;
        groundOverlayOptions.e = latLngBounds;
        groundOverlayOptions.f = f5;
        groundOverlayOptions.g = f6;
        groundOverlayOptions.h = z;
        // The copy does not follow id order: id 10 goes to i, id 11 to j and id 12 to k.
        groundOverlayOptions.i = f7;
        groundOverlayOptions.j = f8;
        groundOverlayOptions.k = f2;
        groundOverlayOptions.l = z2;
        return groundOverlayOptions;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array used when unmarshalling arrays of this type; every element starts as null.
        return new GroundOverlayOptions[i];
    }
}
