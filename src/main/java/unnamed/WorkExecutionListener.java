/*
 * Work result callback that, for each result, builds a WorkSpecCancelRunnable from the schedulers,
 * work id, configuration and database, and hands it to the stored executor. The needsReschedule
 * flag is not passed on; the runnable gets the constant 1 instead.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ResultCallback3 {
   public final Executor executor;
   public final List schedulers;
   public final Configuration configuration;
   public final WorkDatabase workDatabase;

   public WorkExecutionListener(ExecutorCompat executor, List schedulers, Configuration configuration, WorkDatabase workDatabase) {
      this.executor = executor;
      this.schedulers = schedulers;
      this.configuration = configuration;
      this.workDatabase = workDatabase;
   }

   @Override
   public final void onResult(WorkGenerationalId id, boolean needsReschedule) {
      final List schedulers = this.schedulers;
      final Configuration configuration = this.configuration;
      final WorkDatabase workDatabase = this.workDatabase;
      // A new runnable is built for each result, so separate results never share one.
      WorkSpecCancelRunnable runnable = new WorkSpecCancelRunnable(schedulers, id, configuration, workDatabase, 1);
      this.executor.execute(runnable);
   }
}
