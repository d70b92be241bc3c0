/*
 * Client-side binder proxy that sends requests to a remote update service. Both methods write the
 * same parcel layout (interface token, package name, a presence marker, the Bundle, then the
 * callback binder) and differ only in the transaction code, so the remote side must read fields in
 * this order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
    public final IBinder binder;

    public AppUpdateServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void getUpdateIntent(String packageName, Bundle bundle, UpdateInfoCallback updateInfoCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(packageName);
        int protocolCode = ProtocolConstants.code;
        // The 1 marks a non-null Bundle ahead of its contents; bundle must not be null, since
        // writeToParcel is called on it directly.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(updateInfoCallback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and results come back
            // only through the callback; finally recycles the parcel even if transact throws.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void getUpdateInfo(String packageName, Bundle bundle, InstallErrorCallback installErrorCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(packageName);
        int protocolCode = ProtocolConstants.code;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(installErrorCallback);
        try {
            this.binder.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
