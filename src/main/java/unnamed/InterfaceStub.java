package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that checks the interface descriptor before handing a transaction to {@link #handleTransaction}.
 */
public class InterfaceStub extends Binder implements IInterface {
    /**
     * Construct the stub object, attaching to the descriptor of the interface implementation.
     *
     * @param descriptor Interface descriptor.
     */
    public InterfaceStub(String descriptor) {
        super();
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0x00FFFFFF lie past the last user call code and belong to Binder itself. If
        // the base class handles one, stop here.
        if (code > 0x00FF_FFFF) {
            if (super.onTransact(code, data, reply, flags)) { return true; }
        } else {
            // User calls must carry this interface's descriptor. A mismatch throws
            // SecurityException.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // System codes the base class did not handle also arrive here, without the descriptor
        // check.
        return this.handleTransaction(code, data, reply);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        throw null;
    }
}
