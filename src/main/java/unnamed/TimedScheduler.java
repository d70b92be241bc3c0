/*
 * Schedules a callback either after a delay or at a given instant, each returning a task handle.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public interface TimedScheduler {

  ScheduledTask schedule(Duration delay, Runnable callback);

  ScheduledTask scheduleAt(Instant time, TimedCallback callback);
}
