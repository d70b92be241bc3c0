/*
 * Concrete proxy that only forwards the remote binder and interface descriptor to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class InterfaceBinderProxy extends BaseBinderProxy {
    public InterfaceBinderProxy(IBinder mRemote, String mInterfaceDescriptor) {
        super(mRemote, mInterfaceDescriptor);
    }
}
