/*
 * Rebuilds a CircleOptions from a parcel in the SafeParcel layout. It reads tagged fields until
 * the object's end offset, keeps each known field in a local and skips unknown ones. It then
 * checks that the position landed exactly at the end and copies the locals into a new
 * CircleOptions. Absent fields keep their defaults of null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;

public final class CircleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        double d = 0.0d;
        ArrayList arrayList = null;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        boolean z2 = false;
        // Fields may come in any order, and a repeated field overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, and those bits select the field;
            // for example, a header whose low 16 bits are 7 is read as a float into f2.
            switch ((char) header) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    SafeParcelReader.r(parcel, header, 8);
                    d = parcel.readDouble();
                    break;
                case 4:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels that carry extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 2 goes to a, field 3 to b, and so on through field 10 to i, in the order of the
        // cases above.
        CircleOptions circleOptions = new CircleOptions(0);
        circleOptions.a = latLng;
        circleOptions.b = d;
        circleOptions.c = f;
        circleOptions.d = i;
        circleOptions.e = i2;
        circleOptions.f = f2;
        circleOptions.g = z;
        circleOptions.h = z2;
        circleOptions.i = arrayList;
        return circleOptions;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CircleOptions[size];
    }
}
