/*
 * Keeps one process-wide supervisor and releases service connections by config. getInstance
 * creates the ConnectionSupervisorImpl lazily under a shared lock, using the application context
 * and main looper, and returns that same instance on every later call. unbind rebuilds the config
 * from its action, package and lookup flag, then removes the connection from that config's status.
 * When the last connection is removed, it posts a delayed handler message instead of unbinding at
 * once. unbind casts this to ConnectionSupervisorImpl, so it works only on that subclass.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Executor;

public abstract class ConnectionSupervisor {
   public static ConnectionSupervisorImpl instance;
   public static final Object lock = new Object();
   public static HandlerThread handlerThread;

   public static ConnectionSupervisorImpl getInstance(Context context) {
      synchronized(lock) {
         if (instance == null) {
            // Only the application context and main looper are kept, so the singleton does not
            // hold the caller's own context.
            instance = new ConnectionSupervisorImpl(context.getApplicationContext(), context.getMainLooper());
         }
      }

      return instance;
   }

   public abstract boolean bind(ConnectionConfig config, ServiceConnectionWrapper connection, String tag, Executor executor);

   public final void unbind(String serviceAction, String servicePackage, ServiceConnectionWrapper connection, boolean dynamicLookup) {
      ConnectionConfig config = new ConnectionConfig(serviceAction, servicePackage, dynamicLookup);
      ConnectionSupervisorImpl supervisor = (ConnectionSupervisorImpl)this;
      synchronized(supervisor.connectionStatuses) {
         ConnectionStatus status = (ConnectionStatus)supervisor.connectionStatuses.get(config);
         // A missing status and an unknown connection both throw IllegalStateException; neither is
         // silently ignored.
         if (status == null) {
            throw new IllegalStateException("Nonexistent connection status for service config: ".concat(config.toString()));
         }

         if (!status.connections.containsKey(connection)) {
            throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(config.toString()));
         }

         status.connections.remove(connection);
         if (status.connections.isEmpty()) {
            // Message code 0 carries the config and is delayed by unbindDelayMillis. It is sent
            // only when no connections remain for that config.
            Message message = supervisor.handler.obtainMessage(0, config);
            supervisor.handler.sendMessageDelayed(message, supervisor.unbindDelayMillis);
         }
      }
   }
}
