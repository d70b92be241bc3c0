/*
 * Runnable that asks the measurement service for one app's user properties and passes a Bundle to
 * listener through the result sender. The finally block sends on every path. If the service is not
 * connected or the remote call throws RemoteException, the error is logged and the listener gets
 * an empty Bundle; otherwise it gets the converted result.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public final class UserPropertiesFetcher implements Runnable {
  public final Diagnostics appMeasurement;
  public final String appName;
  public final String origin;
  public final zzo callback;
  public final boolean includeInternal;
  public final BundleReceiver listener;

  public UserPropertiesFetcher(Diagnostics appMeasurement, String appName, String origin, zzo callback, boolean includeInternal, BundleReceiver listener) {
    this.appMeasurement = appMeasurement;
    this.appName = appName;
    this.origin = origin;
    this.callback = callback;
    this.includeInternal = includeInternal;
    this.listener = listener;
  }

  @Override
  public final void run() {
    Bundle bundle = new Bundle();
    try {
      MeasurementService measurementService = appMeasurement.service;
      // Returning here still runs the finally block, so the listener receives the empty bundle.
      if (measurementService == null) {
        appMeasurement.getLogger().error.log("Failed to get user properties; not connected to service", appName, origin);
        return;
      }
      Preconditions2.checkNotNull(callback);
      bundle = EventParamValidator.toBundle(measurementService.getUserPropertiesForApp(appName, origin, includeInternal, callback));
      // The service is marked as used only after a successful call.
      appMeasurement.onServiceUsed();
    } catch (RemoteException e) {
      appMeasurement.getLogger().error.log("Failed to get user properties; remote exception", appName, e);
    } finally {
      appMeasurement.getResultSender().send(listener, bundle);
    }
  }
}
