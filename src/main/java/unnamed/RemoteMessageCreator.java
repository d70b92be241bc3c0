/*
 * Parcelable creator that rebuilds a RemoteMessage from a safe-parcel stream by reading field
 * headers up to the object's end and keeping the bundle from field 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {

    public RemoteMessageCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's fields end; the loop must not read past
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // field 2 holds the message bundle, every other field is skipped
            if ((char)header != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }

        // If field 2 never appeared, bundle is still null and the message is built with a null
        // bundle.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoteMessage(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
