/*
 * Runnable that, while holding the monitor's lock, replaces its current entry with a new "hot"
 * entry holding the launch duration, then logs that duration.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/* Records a "hot" launch entry whose duration is measured in microseconds. */
public final class HotLaunchTask implements Runnable {
   public final AppLaunchMonitor monitor;
   public final long timestampMicros;
   public final String url;
   public final long expiresAt;

   public HotLaunchTask(AppLaunchMonitor monitor, long timestampMicros, String url, long expiresAt) {
      this.monitor = monitor;
      this.timestampMicros = timestampMicros;
      this.url = url;
      this.expiresAt = expiresAt;
   }

   @Override
   public final void run() {
      AppLaunchMonitor monitor = this.monitor;
      long timestampMicros = this.timestampMicros;
      String url = this.url;
      long expiresAt = this.expiresAt;
      // Locking on the monitor makes creating the entry and attaching its headers one step for
      // other code synchronized on the same monitor.
      synchronized(monitor) {
         CacheEntry2 entry = new CacheEntry2();
         monitor.currentEntry = entry;
         entry.etag = "hot";
         entry.url = url;
         entry.expiresAt = expiresAt;
         // Both times are in microseconds. For example, 5250000 minus a start of 5000000 gives
         // 250000, stored as fetchedAt and as the header "250000", and logged as 250 ms because
         // toMillis truncates.
         long duration = timestampMicros - monitor.launchTimes.startTimeMicros;
         entry.fetchedAt = duration;
         // The duration header is always added; the second header, with value "0", is added only
         // when includeEndLaunchAttribute is set.
         HashMap<String, String> headers = new HashMap<>(1);
         headers.put("ac_on_st_mus", String.valueOf(duration));
         if (monitor.includeEndLaunchAttribute) {
            headers.put("eal_mus", String.valueOf(0));
         }

         // currentEntry is still the entry created above, because the lock is held.
         monitor.currentEntry.headers = headers;
         monitor.logger.log("App took " + TimeUnit.MICROSECONDS.toMillis(duration) + " ms to launch form the background (hot).\n");
      }
   }
}
