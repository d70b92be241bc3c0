/*
 * Sends analytics events across a binder: logEvent packs its arguments into a parcel and passes it
 * to the inherited transact with call code 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AnalyticsServiceProxy extends RemoteProxyBase implements IEventCallback {
    public AnalyticsServiceProxy(IBinder iBinder, String interfaceDescriptor, int nativeId) {
        super(iBinder, interfaceDescriptor, nativeId);
    }

    @Override
    public final void logEvent(long timestamp, Bundle parameters, String command, String tag) {
        Parcel parcel = obtainParcel();
        // Write order is command, tag, bundle, then timestamp, not the parameter order, and the
        // receiving side must read in this same order.
        parcel.writeString(command);
        parcel.writeString(tag);
        ClassLoaderHolder2.writeParcelable(parcel, parameters);
        parcel.writeLong(timestamp);
        transact(parcel, 2);
    }
}
