/*
 * One process-wide scheduler on a single thread made by SchedulerThreadFactory, wrapped so that
 * callers cannot reconfigure the pool.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {
  public static final ScheduledExecutorService SCHEDULER =
      Executors.unconfigurableScheduledExecutorService(
          Executors.newScheduledThreadPool(
              1, new SchedulerThreadFactory()));
}
