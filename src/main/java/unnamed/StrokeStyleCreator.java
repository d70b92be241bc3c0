/*
 * Rebuilds a StrokeStyle from a SafeParcel-encoded parcel. It reads tagged fields up to the
 * object's end offset, then builds the StrokeStyle from whatever it found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

/**
 * Parcelable creator for {@link StrokeStyle}.
 */
public final class StrokeStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned offset marks where the object ends and bounds the loop below.
        int start = SafeParcelReader.validateObjectHeader(in);
        // Fields missing from the parcel keep these defaults: width 0, both colors 0, not visible,
        // and no stamp.
        float width = 0.0f;
        StampStyle stampStyle = null;
        boolean visible = false;
        int fromColor = 0;
        int toColor = 0;
        while (in.dataPosition() < start) {
            int fieldId = in.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00040003 selects case 3. The full header is still passed to each read call.
            switch ((char) fieldId) {
                case 2:
                    width = SafeParcelReader.readFloat(in, fieldId);
                    break;
                case 3:
                    fromColor = SafeParcelReader.readInt(in, fieldId);
                    break;
                case 4:
                    toColor = SafeParcelReader.readInt(in, fieldId);
                    break;
                case 5:
                    visible = SafeParcelReader.readBoolean(in, fieldId);
                    break;
                case 6:
                    stampStyle = (StampStyle) SafeParcelReader.createParcelable(in, fieldId, StampStyle.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels with extra fields
                    // still decode.
                    SafeParcelReader.skipUnknownField(in, fieldId);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(in, start);
        return new StrokeStyle(width, fromColor, toColor, visible, stampStyle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StrokeStyle[size];
    }
}
