/*
 * Binder proxy typed as ILocationListener that passes the binder, interface name and version
 * unchanged to RemoteProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceClient extends RemoteProxyBase implements ILocationListener {

    public BinderServiceClient(IBinder iBinder, String interfaceName, int binderVersion) {
        super(iBinder, interfaceName, binderVersion);
    }
}
