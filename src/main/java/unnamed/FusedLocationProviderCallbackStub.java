/*
 * Decodes incoming binder transactions for a location callback. Code 1 reads a parcelable via
 * zzg.CREATOR, finishes reading data and passes the result to onLocationResult. Code 2 calls
 * flush. Both return true, and any other code returns false, reporting the transaction as not
 * handled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzg;

public abstract class FusedLocationProviderCallbackStub extends BaseTrackingComponent implements ILocationListener {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 0);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            flush();
        } else {
            zzg result = (zzg) ParcelHelper.createParcelable(data, zzg.CREATOR);
            ParcelHelper.finishReading(data);
            onLocationResult(result);
        }
        return true;
    }
}
