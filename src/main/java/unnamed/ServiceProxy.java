/*
 * Binder proxy that passes its IBinder and interface descriptor to AbstractProxy and is typed as
 * an ObjectWrapper2.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends AbstractProxy implements ObjectWrapper2 {
    public ServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
