/*
 * Static helpers that use the class-typed Android APIs to read the ClientCallbackMessenger extra
 * from an intent and a Geometry from a parcel.
 */
package unnamed;

import android.content.Intent;
import android.os.Messenger;
import android.os.Parcel;

import com.bradeza.googleservices.models.findplace.Geometry;

public final class ParcelHelper {
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object readGeometry(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, Geometry.class);
    }
}
