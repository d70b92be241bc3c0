/*
 * Client-side binder proxy in which each method fills a data parcel from obtainData and sends it
 * under a fixed transaction code. Two-way calls read the reply parcel and recycle it before
 * returning. requestRefresh and setEnabled are one-way and read nothing back. Binder failures
 * surface as RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteVehicleProxy extends RemoteProxyBase2 implements CircleDelegate {
    public RemoteVehicleProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final boolean isSameAs(CircleDelegate circleDelegate) throws RemoteException {
        Parcel u = obtainData();
        ParcelHelper.writeInterface(u, circleDelegate);
        Parcel f = transact(u, 17);
        // The reply encodes the boolean as an int, and any nonzero value means the two delegates
        // are the same.
        boolean z = f.readInt() != 0;
        f.recycle();
        return z;
    }

    @Override
    public final double getDoubleValue() throws RemoteException {
        Parcel f = transact(obtainData(), 6);
        double readDouble = f.readDouble();
        f.recycle();
        return readDouble;
    }

    @Override
    public final int getIntValue() throws RemoteException {
        Parcel f = transact(obtainData(), 18);
        int readInt = f.readInt();
        f.recycle();
        return readInt;
    }

    @Override
    public final void requestRefresh() throws RemoteException {
        transactOneWay(obtainData(), 1);
    }

    @Override
    public final void setEnabled(boolean z) throws RemoteException {
        Parcel u = obtainData();
        int i = ParcelHelper.marker;
        // The flag goes over the wire as the int 1 or 0.
        u.writeInt(z ? 1 : 0);
        transactOneWay(u, 15);
    }
}
