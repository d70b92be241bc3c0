/*
 * Bluetooth LE scan callback for VirtualKeyService. Each scan result goes to the service's
 * handler, and batch results are ignored. A scan failure is logged as a BleStackError event
 * carrying the error code. The first failure in the process also creates the shared
 * ScanFailureNotifier and posts a follow-up task to its handler.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;

import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.cloud.VkLog;

import java.util.List;

public final class BleScanCallback extends ScanCallback {
   public final VirtualKeyService service;

   public BleScanCallback(VirtualKeyService service) {
      this.service = service;
   }

   @Override
   public final void onBatchScanResults(List<ScanResult> results) {
   }

   @Override
   public final void onScanFailed(int errorCode) {
      VirtualKeyService service = this.service;
      VkLog.Event event = new VkLog.Event();
      event.name = "BleStackError";
      event.params.put("api", "startScan (Callback)");
      event.putInt(errorCode, "result");
      service.logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
      // The service itself is used as the Context, and the notifier keeps only its application
      // context.
      Context context = this.service;
      ScanFailureNotifier notifier;
      // only the call that creates the shared notifier posts the follow-up task
      synchronized (ScanFailureNotifier.class) {
         // The check and the assignment happen inside one class-level lock, so concurrent failures
         // cannot create two notifiers.
         if (ScanFailureNotifier.instance == null) {
            notifier = new ScanFailureNotifier(context.getApplicationContext());
            ScanFailureNotifier.instance = notifier;
         } else {
            notifier = null;
         }
      }

      if (notifier != null) {
         notifier.handler.post(new IndexedTask(notifier, 7));
      }

   }

   @Override
   public final void onScanResult(int callbackType, ScanResult result) {
      Handler handler = this.service.handler;
      // The ScanResult travels as the message object with what set to 101, so it is handled on the
      // handler's own thread rather than on the scan callback thread.
      handler.sendMessage(handler.obtainMessage(101, result));
   }
}
