/*
 * Binder that serves as its own IInterface. The constructor attaches it under the given
 * descriptor, and asBinder returns it. onTransact checks the caller's interface token before
 * passing the call to dispatchTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    /**
     * Throws here, so a transaction reaches handling code only through an override.
     */
    public boolean dispatchTransact(int code, Parcel parcel, Parcel reply) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to the platform Binder first and reach dispatchTransact only if
        // it declines them. Lower codes must carry this binder's descriptor, or enforceInterface
        // throws before dispatch.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply);
    }
}
