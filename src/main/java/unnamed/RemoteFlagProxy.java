/*
 * Binder proxy that sends a named boolean flag to a remote interface in a one-way transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteFlagProxy extends RemoteProxyBase implements PreferenceCallback{


    public RemoteFlagProxy(IBinder binder, String descriptor, int value){
        super(binder,descriptor,value);

    }


    @Override
    public final void notifyPreference(String flagName,boolean value)throws RemoteException {

        Parcel parcel=obtainParcel();
        // Reading the field initializes the holder class.
        ClassLoader classLoader= ClassLoaderHolder2.classLoader;
        // Written after whatever obtainParcel puts in the parcel: the int comes before the string,
        // so the receiver must read them in that order.
        parcel.writeInt(value ? 1 : 0);
        parcel.writeString(flagName);
        try {
            // Code 1 with flag 1, IBinder.FLAG_ONEWAY, so the call does not wait and no reply
            // parcel is needed; finally recycles the parcel even when transact throws.
            this.remote.transact(1,parcel,(Parcel)null,1);
        } finally {
            parcel.recycle();
        }
    }
}
