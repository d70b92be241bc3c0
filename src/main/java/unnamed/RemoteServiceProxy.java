/*
 * Base proxy for a Binder interface. It keeps the remote binder and a descriptor. transactRemote
 * sends a request parcel with a transaction code, rethrows any exception the remote side wrote
 * into the reply, and recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {

	public final IBinder remote;
	public final String interfaceDescriptor;

	public RemoteServiceProxy(IBinder remote, String interfaceDescriptor) {
		this.remote = remote;
		this.interfaceDescriptor = interfaceDescriptor;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	public final void transactRemote(Parcel request, int what) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			// Flags of 0 make this a blocking two-way call, so the reply is filled before
			// readException runs.
			remote.transact(what, request, reply, 0);
			reply.readException();
		} finally {
			// The caller's request parcel is recycled here as well, so it must not be used after
			// the call.
			request.recycle();
			reply.recycle();
		}
	}
}
