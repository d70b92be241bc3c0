/*
 * Runs a background job that periodically purges cancelled tasks from the
 * ScheduledThreadPoolExecutor keys in scheduledExecutors and drops any executor that has shut
 * down. Settings come from the rx2.purge-enabled and rx2.purge-period-seconds system properties.
 * They are read once during class initialization, which also starts the single purge thread when
 * purging is enabled.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPurgeHelper {

  public static final ConcurrentHashMap scheduledExecutors;
  public static final AtomicReference<ScheduledExecutorService> purgeExecutor;
  public static final boolean purgeEnabled;
  public static final int purgePeriodSeconds;

  static {
    scheduledExecutors = new ConcurrentHashMap<>();
    purgeExecutor = new AtomicReference<>();
    boolean enabled;
    try {
      String enabledStr = System.getProperty("rx2.purge-enabled");
      if (enabledStr != null) {
        // When the property is set, only the exact string "true" enables purging, so "TRUE" or
        // "yes" disable it; a missing or unreadable property enables it.
        enabled = "true".equals(enabledStr);
      } else {
        enabled = true;
      }
    } catch (Throwable ex) {
      enabled = true;
    }
    purgeEnabled = enabled;
    int periodSeconds;
    try {
      if (enabled) {
        String periodSecondsStr = System.getProperty("rx2.purge-period-seconds");
        if (periodSecondsStr != null) {
          // For example, "5" purges every 5 seconds after a 5-second delay. A non-numeric value
          // falls back to 1, while zero or less makes scheduleAtFixedRate throw during class
          // initialization.
          periodSeconds = Integer.parseInt(periodSecondsStr);
        } else {
          periodSeconds = 1;
        }
      } else {
        periodSeconds = 1;
      }
    } catch (Throwable ex) {
      periodSeconds = 1;
    }
    purgePeriodSeconds = periodSeconds;
    if (purgeEnabled) {
      ScheduledExecutorService e;
      // The compare-and-set keeps a single purge executor: a losing executor is shut down and the
      // loop reads the winner.
      for (; ; ) {
        e = purgeExecutor.get();
        if (e != null) {
          break;
        }
        e = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
        if (purgeExecutor.compareAndSet(null, e)) {
          PurgeTask task = new PurgeTask();
          e.scheduleAtFixedRate(task, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);
          break;
        } else {
          e.shutdownNow();
        }
      }
    }
  }

  public static final class PurgeTask implements Runnable {

    @Override
    public final void run() {
      // Iterates over a snapshot of the keys, so removals during the loop do not disturb the
      // iteration.
      List<ScheduledThreadPoolExecutor> list = new ArrayList<>(
          scheduledExecutors.keySet());
      for (ScheduledThreadPoolExecutor executor : list) {
        if (executor.isShutdown()) {
          scheduledExecutors.remove(executor);
        } else {
          executor.purge();
        }
      }
    }
  }
}
