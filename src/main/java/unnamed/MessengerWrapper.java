/*
 * Wraps a remote binder in one of two messenger types chosen from its interface descriptor,
 * leaving the other field null. Any other descriptor is refused with a RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerWrapper {
    public final com.google.android.gms.cloudmessaging.zze compatMessenger;
    public final Messenger messenger;

    public MessengerWrapper(IBinder binder) throws RemoteException {
        boolean equals;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        String messengerDescriptor = "android.os.IMessenger";
        // Compares by reference first, then with equals; a null descriptor from the binder matches
        // neither constant.
        if (messengerDescriptor == interfaceDescriptor) {
            equals = true;
        } else {
            equals = messengerDescriptor != null ? messengerDescriptor.equals(interfaceDescriptor) : false;
        }
        if (equals) {
            this.messenger = new Messenger(binder);
            this.compatMessenger = null;
            return;
        }
        String compatDescriptor = "com.google.android.gms.iid.IMessengerCompat";
        // Reached only for binders that are not IMessenger; an unmatched descriptor, including
        // null, throws before either field is set.
        if (compatDescriptor != interfaceDescriptor && (compatDescriptor == null || !compatDescriptor.equals(interfaceDescriptor))) {
            String message = "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor));
            RemoteException remoteException = new RemoteException();
            throw remoteException;
        }
        this.compatMessenger = new com.google.android.gms.cloudmessaging.zze(binder);
        this.messenger = null;
    }
}
