/*
 * Binder proxy for a remote review service: requestReview writes the interface token, a name, a
 * bundle and a callback binder into a Parcel and sends it to the remote IBinder as transaction 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements ReviewService, IInterface
{
    public final IBinder remote;
    
    public InAppReviewServiceProxy(final IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    @Override
    public final void requestReview(final String name, final Bundle bundle, final com.google.android.play.core.review.c callback) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(name);
        final int flag = ParcelSupport.flag;
        // The 1 marks the bundle as present before its contents are written.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Flag 1 is FLAG_ONEWAY, so the call does not wait for the remote side and no reply
            // parcel is passed; the parcel is recycled even if transact throws.
            this.remote.transact(2, obtain, null, 1);
        }
        finally {
            obtain.recycle();
        }
    }
}
