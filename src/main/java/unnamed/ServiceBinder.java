/*
 * A process-wide singleton that binds and unbinds Android services while tracking plain
 * ServiceConnections in a concurrent map. Binding with an explicit component first checks the
 * target application's flags and refuses when that flag test is set. A plain connection is
 * recorded before the bind and removed again if the bind throws or returns false. Unbinding uses
 * the recorded connection when one exists and drops the record afterwards.
 * ServiceConnectionWrapper instances bypass the map in both directions.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceBinder {
  public static final Object INSTANCE_LOCK = new Object();
  /**
   * Volatile so the double-checked creation in getInstance publishes a fully built instance to
   * other threads.
   */
  public static volatile ServiceBinder instance;
  
  /**
   * Maps each tracked connection to the connection object used for the actual bind; putIfAbsent
   * stores the connection as its own value.
   */
  public final ConcurrentHashMap connections = new ConcurrentHashMap();
  
  public static ServiceBinder getInstance() {
    if (instance == null)
      synchronized (INSTANCE_LOCK) {
        if (instance == null)
          instance = new ServiceBinder(); 
      }  
    ServiceBinder serviceBinder = instance;
    Preconditions2.checkNotNull(serviceBinder);
    return serviceBinder;
  }
  
  @ResultIgnorabilityUnspecified
  public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
    // The caller's class name is used for the callerName argument. No executor is passed, so this
    // path always uses context.bindService.
    return bindServiceInternal(context, context.getClass().getName(), intent, connection, flags, null);
  }
  
  public void unbindService(Context context, ServiceConnection connection) {
    // Wrapper connections and untracked connections are unbound directly. Illegal-argument,
    // illegal-state and no-such-element exceptions are swallowed, so unbinding an unknown
    // connection returns quietly.
    if (connection instanceof ServiceConnectionWrapper || !this.connections.containsKey(connection))
      try {
        context.unbindService(connection);
        return;
      } catch (IllegalArgumentException illegalArgumentException) {
        return;
      } catch (IllegalStateException illegalStateException) {
        return;
      } catch (NoSuchElementException noSuchElementException) {
        return;
      }  
    ServiceConnection serviceConnection = (ServiceConnection)this.connections.get(connection);
    try {
      context.unbindService(serviceConnection);
      return;
    } catch (IllegalArgumentException illegalArgumentException) {
      return;
    } catch (IllegalStateException illegalStateException) {
      return;
    } catch (NoSuchElementException noSuchElementException) {
      return;
    } finally {
      // The map entry is removed whether or not unbinding succeeds.
      this.connections.remove(connection);
    } 
  }
  
  public final boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
    ComponentName component = intent.getComponent();
    if (component != null) {
      String packageName = component.getPackageName();
      "com.google.android.gms".equals(packageName);
      try {
        // 0x200000: the target application is in the stopped state
        if ((PackageWrappers.forContext(context).getApplicationInfo(0, packageName).flags & 0x200000) != 0) {
          return false;
        }
      } catch (PackageManager.NameNotFoundException e) {}
    }
    boolean bound;
    if (!(connection instanceof ServiceConnectionWrapper)) {
      ConcurrentHashMap connections = this.connections;
      // The connection is registered before the bind so that it is already tracked when the bind
      // call runs.
      ServiceConnection existing = (ServiceConnection)connections.putIfAbsent(connection, connection);
      if (existing != null && connection != existing) {
        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName,
            intent.getAction());
      }
      if (executor == null) {
        executor = null;
      }
      try {
        // The executor variant is used only on API 29 and above, and only when an executor was
        // supplied. Otherwise the plain Context bind is used.
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
          bound = ServiceBindCompat.bindService(flags, context, intent, connection, executor);
        } else {
          bound = context.bindService(intent, connection, flags);
        }
      } catch (Throwable e) {
        // Rolls back the registration before rethrowing, so a failed bind leaves no stale entry.
        connections.remove(connection, connection);
        throw e;
      }
      // A false result also removes the registration, leaving the map as it was before the call.
      if (!bound) {
        connections.remove(connection, connection);
        return false;
      }
    } else {
      if (executor == null) {
        executor = null;
      }
      if (Build.VERSION.SDK_INT >= 29 && executor != null) {
        bound = ServiceBindCompat.bindService(flags, context, intent, connection, executor);
      } else {
        bound = context.bindService(intent, connection, flags);
      }
    }
    return bound;
  }
}
