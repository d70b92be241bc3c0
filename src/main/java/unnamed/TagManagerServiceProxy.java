/*
 * Client proxy that turns each method into a binder transaction. It writes the arguments into a
 * parcel from createParcel and sends it with a per-method transaction code. The write order must
 * match the order in which the remote side reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class TagManagerServiceProxy extends RemoteProxyBase implements SyncCallbackInterface {
    @Override
    public final void logEvent(String source, Bundle bundle, String name, long time, boolean flag) {
        Parcel parcel = createParcel();
        parcel.writeString(source);
        ClassLoaderHolder2.writeParcelable(parcel, bundle);
        parcel.writeString(name);
        parcel.writeLong(time);
        // Booleans travel as an int: 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        sendTransaction(parcel, 101);
    }

    @Override
    public final void onStart() {
        sendTransaction(createParcel(), 102);
    }

    @Override
    public final void getAppInstanceId(String first, String second, String third, PreferenceCallback preferenceCallback) {
        Parcel parcel = createParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(null);
        ClassLoaderHolder2.writeBinder(parcel, preferenceCallback);
        sendTransaction(parcel, 2);
    }

    @Override
    public final void resetSession() {
        sendTransaction(createParcel(), 3);
    }

    public TagManagerServiceProxy(IBinder iBinder) {
        // The interface descriptor string is handed to the base class together with the binder.
        super(iBinder, "com.google.android.gms.tagmanager.internal.ITagManagerService", 0);
    }
}
