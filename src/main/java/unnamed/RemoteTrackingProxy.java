/*
 * Binder proxy that reports session start, session end and session error to a remote object. Each
 * call obtains a parcel, writes one int flag and sends the parcel under its own transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteTrackingProxy extends RemoteProxyBase2 implements SessionCallback2 {
    public RemoteTrackingProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    @Override
    public final void onSessionStart() throws RemoteException {
        Parcel parcel = obtainParcel();
        int version = ParcelUtils.version;
        // Start sends 1 with code 18, while end and error both send 0 with codes 3 and 2, so only
        // the transaction code tells those two apart.
        parcel.writeInt(1);
        sendTransaction(parcel, 18);
    }

    @Override
    public final void onSessionEnd() throws RemoteException {
        Parcel parcel = obtainParcel();
        int version = ParcelUtils.version;
        parcel.writeInt(0);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void onSessionError() throws RemoteException {
        Parcel parcel = obtainParcel();
        int version = ParcelUtils.version;
        parcel.writeInt(0);
        sendTransaction(parcel, 2);
    }
}
