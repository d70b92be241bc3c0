/*
 * Runs one of two jobs chosen by kind and holds its inputs as untyped objects, casting them only
 * when run executes. For any kind other than 0, payload is a list of schedulers and workSpec is a
 * WorkGenerationalId.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkSpecCancelRunnable implements Runnable {

  public final int kind;

  public final Object workSpec;
  public final Object payload;
  public final Object configuration;
  public final Object workDatabase;

  public WorkSpecCancelRunnable(Object payload, Object workSpec, Object configuration, Object workDatabase, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.workSpec = workSpec;
    this.configuration = configuration;
    this.workDatabase = workDatabase;
  }

  @Override
  public final void run() {
    Object data = payload;

    switch (kind) {
      case 0: {
        ((BatchTask.Part) data).getClass();

        throw null;
      }
      default: {
        // These casts fail with ClassCastException if the constructor was given objects of other
        // types.
        List schedulers = (List) data;
        WorkGenerationalId id = (WorkGenerationalId) workSpec;
        Configuration configuration = (Configuration) this.configuration;
        WorkDatabase workDatabase = (WorkDatabase) this.workDatabase;
        int marker = WorkSchedulers.DEFAULT_VALUE;

        // Every scheduler cancels the id's work spec before scheduleEligible is given the same
        // list together with the configuration and database.
        for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
          scheduler.cancel(id.getWorkSpecId());
        }

        WorkSchedulers.scheduleEligible(configuration, workDatabase, schedulers);
        return;
      }
    }
  }
}
