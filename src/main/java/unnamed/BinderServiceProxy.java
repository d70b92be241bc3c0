/*
 * Hands the IBinder and descriptor to RemoteProxy and adds no code of its own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends RemoteProxy implements ServiceInterface {
    public BinderServiceProxy(IBinder target, String descriptor) {
        super(target, descriptor);
    }
}
