/*
 * Sends default event parameters and an event bundle to the host's measurement service through
 * setConsent. When the host has no service, or the remote call throws RemoteException, it logs an
 * error instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public final class SendDefaultParamsRunnable implements Runnable {
   public final Diagnostics host;
   public final zzo defaultParams;
   public final Bundle eventBundle;

   public SendDefaultParamsRunnable(Diagnostics host, zzo defaultParams, Bundle eventBundle) {
      this.host = host;
      this.defaultParams = defaultParams;
      this.eventBundle = eventBundle;
   }

   @Override
   public void run() {
      zzo defaultParams = this.defaultParams;
      Diagnostics host = this.host;
      MeasurementService service = host.measurementService;
      // With no service, the parameters are dropped after logging; nothing here retries the send.
      if (service == null) {
         host.logger().errorLogger.log("Failed to send default event parameters to service");
      } else {
         try {
            Preconditions2.checkNotNull(defaultParams);
            service.setConsent(this.eventBundle, defaultParams);
         } catch (RemoteException exception) {
            host.logger().errorLogger.log(exception, "Failed to send default event parameters to service");
         }
      }
   }
}
