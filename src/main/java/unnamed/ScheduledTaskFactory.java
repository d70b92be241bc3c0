/*
 * Scheduled-future factory that captures an executor, a callable and a delay. Each create call
 * wraps the callable and the given callback in a ScheduledRunnable and schedules it once on the
 * executor's scheduler, after delay in unit.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements FutureScheduler.ScheduledFutureFactory {
   public final AsyncExecutor executor;
   public final Callable task;
   public final long delay;
   public final TimeUnit unit;

   public ScheduledTaskFactory(AsyncExecutor executor, Callable task, long delay, TimeUnit unit) {
      this.executor = executor;
      this.task = task;
      this.delay = delay;
      this.unit = unit;
   }

   @Override
   public final ScheduledFuture create(FutureScheduler.TaskCallback callback) {
      AsyncExecutor executor = this.executor;
      // getClass serves only as a null check, failing fast before the executor is used.
      executor.getClass();
      ScheduledRunnable runnable = new ScheduledRunnable(executor, this.task, callback);
      return executor.scheduler.schedule(runnable, this.delay, this.unit);
   }
}
