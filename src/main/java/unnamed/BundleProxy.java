/*
 * Client-side binder proxy: writes a Bundle into a request parcel, sends it as transaction code 1,
 * and reads the reply back as a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleProxy extends RemoteProxy implements IBundleService {
    public BundleProxy(IBinder IBinder, String str) {
        super(IBinder, str);
    }

    @Override
    public final Bundle sendBundle(Bundle bundle) {
        Parcel data = newRequestParcel();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForReply(data, 1);
        Bundle bundle2 = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        // The result is read out before the reply parcel is recycled.
        reply.recycle();
        return bundle2;
    }
}
