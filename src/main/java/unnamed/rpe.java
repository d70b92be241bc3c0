/*
 * Binder proxy with two calls: E takes a float and K a Bitmap. Each writes its argument into the
 * parcel from u, sends it through f with its own code, reads a strong binder from the reply,
 * passes that to ey5.a_2.u and recycles the reply.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class rpe extends sqd implements nxe {
    public rpe(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final ey5 E(float f) throws RemoteException {
        Parcel data = u();
        data.writeFloat(f);
        Parcel reply = f(data, 5);
        ey5 result = ey5.a_2.u(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final ey5 K(Bitmap bitmap) throws RemoteException {
        Parcel data = u();
        l4e.b(data, bitmap);
        Parcel reply = f(data, 6);
        ey5 result = ey5.a_2.u(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
