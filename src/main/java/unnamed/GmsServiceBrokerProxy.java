/*
 * Client-side binder proxy that sends a GetServiceRequest and a callback binder to the remote
 * IGmsServiceBroker in one synchronous transaction, rethrowing any failure unchecked.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements GmsServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(GmsCallbacks callback, GetServiceRequest getServiceRequest) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callback);
                // Writing 1 before the request marks it as non-null in the AIDL parcel layout; the
                // remote side reads this marker before unparceling.
                obtain.writeInt(1);
                ParcelHelper.writeToParcel(getServiceRequest, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // readException rethrows any exception the remote side wrote into the reply, so
                // remote failures surface here.
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
