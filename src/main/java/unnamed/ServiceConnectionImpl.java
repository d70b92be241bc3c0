/*
 * Relays service connection events to its manager. Each callback logs the component name through
 * the manager's logger, then posts a task to the manager's handler. The connect or disconnect work
 * therefore runs later on that handler, not inside the callback itself.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnectionManager manager;

    public ServiceConnectionImpl(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceConnectionManager manager = this.manager;
        manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The task keeps the binder and this connection so they are available when the task runs.
        ServiceConnectedTask serviceConnectedTask = new ServiceConnectedTask(this, service);
        manager.getHandler().post(serviceConnectedTask);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceConnectionManager manager = this.manager;
        manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        ServiceDisconnectedTask serviceDisconnectedTask = new ServiceDisconnectedTask(this);
        manager.getHandler().post(serviceDisconnectedTask);
    }
}
