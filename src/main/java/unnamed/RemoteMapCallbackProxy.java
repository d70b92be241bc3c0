/*
 * Client-side Binder proxy: each call writes the interface token and its arguments into a Parcel
 * and transacts with a fixed code, which must match the code the remote implementation expects for
 * that method. Methods that return a result read it from the reply Parcel and then recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteMapCallbackProxy extends RemoteProxyBase2 implements ServiceCallbackInterface {
    @Override
    public final void setEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        int i = ParcelWriter.VERSION;
        // Booleans are sent as the int 1 or 0.
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(data, 15);
    }

    @Override
    public final void refresh() throws RemoteException {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 1);
    }

    @Override
    public final boolean matches(ServiceCallbackInterface serviceCallbackInterface) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(data, serviceCallbackInterface);
        Parcel reply = transactAndReadException(data, 19);
        // Any non-zero reply int counts as true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 20);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public RemoteMapCallbackProxy(IBinder iBinder, String str, int i) {
        // Passes the binder, the descriptor string and the int to the base proxy unchanged.
        super(iBinder, str, i);
    }
}
