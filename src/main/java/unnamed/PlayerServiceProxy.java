/*
 * Client-side Binder proxy for a remote player service. Each method gets a Parcel from u(), writes
 * its arguments, and passes the Parcel with its own fixed number to L1, or to f when a reply is
 * read. Reply parcels are read and then recycled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PlayerServiceProxy extends RemoteProxyBase2 implements cvd {
    @Override
    public final void I1(boolean z) throws RemoteException {
        Parcel data = u();
        int i = l4e.a;
        // The boolean is sent as int 1 for true or 0 for false.
        data.writeInt(z ? 1 : 0);
        L1(data, 21);
    }

    @Override
    public final void V(float f) throws RemoteException {
        Parcel data = u();
        data.writeFloat(f);
        L1(data, 13);
    }

    @Override
    public final void h() throws RemoteException {
        // This call sends no arguments and uses number 1.
        L1(u(), 1);
    }

    @Override
    public final boolean i0(cvd other) throws RemoteException {
        Parcel data = u();
        // The other proxy is written into the parcel by l4e.c before number 19 is used.
        l4e.c(data, other);
        Parcel reply = f(data, 19);
        // Any nonzero int in the reply means true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void l0(boolean z) throws RemoteException {
        Parcel data = u();
        int i = l4e.a;
        data.writeInt(z ? 1 : 0);
        L1(data, 15);
    }

    @Override
    public final int zzi() throws RemoteException {
        // Number 20 returns an int that is read from the reply before the reply is recycled.
        Parcel reply = f(u(), 20);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public PlayerServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
