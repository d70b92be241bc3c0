package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    // Locals are named after the safe-parcel field id they are read from.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        Boolean field21 = null;
        ArrayList<String> field23 = null;
        String field24 = null;
        String field27 = null;
        long field6 = 0L;
        long field7 = 0L;
        long field13 = 0L;
        long field14 = 0L;
        long field22 = 0L;
        long field29 = 0L;
        long field34 = 0L;
        boolean field9 = true;
        boolean field16 = true;
        boolean field10 = false;
        int field15 = 0;
        boolean field18 = false;
        boolean field28 = false;
        int field32 = 0;
        long field11 = -2147483648L;
        String field25 = "";
        String field26 = "";
        String field31 = "";
        int field30 = 100;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case '\u0002':
                    field2 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u0003':
                    field3 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u0004':
                    field4 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u0005':
                    field5 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u0006':
                    field6 = SafeParcelReader.m(parcel, header);
                    continue;
                case '\u0007':
                    field7 = SafeParcelReader.m(parcel, header);
                    continue;
                case '\b':
                    field8 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\t':
                    field9 = SafeParcelReader.g(parcel, header);
                    continue;
                case '\n':
                    field10 = SafeParcelReader.g(parcel, header);
                    continue;
                case '\u000b':
                    field11 = SafeParcelReader.m(parcel, header);
                    continue;
                case '\f':
                    field12 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\r':
                    field13 = SafeParcelReader.m(parcel, header);
                    continue;
                case '\u000e':
                    field14 = SafeParcelReader.m(parcel, header);
                    continue;
                case '\u000f':
                    field15 = SafeParcelReader.l(parcel, header);
                    continue;
                case '\u0010':
                    field16 = SafeParcelReader.g(parcel, header);
                    continue;
                case '\u0012':
                    field18 = SafeParcelReader.g(parcel, header);
                    continue;
                case '\u0013':
                    field19 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u0015':
                    int booleanSize = SafeParcelReader.n(parcel, header);
                    if (booleanSize == 0) {
                        field21 = null;
                    } else {
                        SafeParcelReader.q(parcel, booleanSize, 4);
                        field21 = parcel.readInt() != 0;
                    }
                    continue;
                case '\u0016':
                    field22 = SafeParcelReader.m(parcel, header);
                    continue;
                case '\u0017':
                    int listSize = SafeParcelReader.n(parcel, header);
                    int listStart = parcel.dataPosition();
                    if (listSize == 0) {
                        field23 = null;
                    } else {
                        field23 = parcel.createStringArrayList();
                        parcel.setDataPosition(listStart + listSize);
                    }
                    continue;
                case '\u0018':
                    field24 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u0019':
                    field25 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u001a':
                    field26 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u001b':
                    field27 = SafeParcelReader.c(parcel, header);
                    continue;
                case '\u001c':
                    field28 = SafeParcelReader.g(parcel, header);
                    continue;
                case '\u001d':
                    field29 = SafeParcelReader.m(parcel, header);
                    continue;
                case '\u001e':
                    field30 = SafeParcelReader.l(parcel, header);
                    continue;
                case '\u001f':
                    field31 = SafeParcelReader.c(parcel, header);
                    continue;
                case ' ':
                    field32 = SafeParcelReader.l(parcel, header);
                    continue;
                case '"':
                    field34 = SafeParcelReader.m(parcel, header);
                    continue;
                default:
                    SafeParcelReader.o(parcel, header);
                    continue;
            }
        }

        SafeParcelReader.f(parcel, end);
        return new zzo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
