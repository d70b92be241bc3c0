/*
 * Marks pending work as scheduled and hands it to schedulers. Inside one database transaction,
 * scheduleEligible collects the pending work, stamps it with one clock reading per batch and
 * commits; only after the transaction ends does it hand two batches to the schedulers. Schedulers
 * whose supportsContentUris returns true receive the limited batch plus the content-URI work, and
 * the others receive up to 200 eligible specs.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkSchedulers {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        LogTags.createTag("Schedulers");
    }

    public static void markScheduled(WorkSpecDao workSpecDao, TimeSource clock, List<WorkSpec> list) {
        // An empty list skips the clock read; otherwise every spec in the list gets the same
        // timestamp.
        if (list.size() > 0) {
            long currentTime = clock.currentTime();
            for (WorkSpec workSpec : list) {
                workSpecDao.markWorkSpecScheduled(workSpec.id, currentTime);
            }
        }
    }

    public static void scheduleEligible(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // If any query or update throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the transaction back. The exception then propagates before any scheduler
        // is called.
        workDatabase.beginTransaction();
        List<WorkSpec> eligibleWorkForScheduling;
        List<WorkSpec> allEligibleWorkSpecsForScheduling;
        try {
            List<WorkSpec> eligibleWorkForSchedulingWithContentUris = workSpecDao.getEligibleWorkForSchedulingWithContentUris();
            markScheduled(workSpecDao, configuration.getClock(), eligibleWorkForSchedulingWithContentUris);
            eligibleWorkForScheduling = workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
            markScheduled(workSpecDao, configuration.getClock(), eligibleWorkForScheduling);
            // The content-URI specs are appended to the list the DAO returned, so that list must
            // be mutable; the combined list is what the content-URI schedulers receive.
            eligibleWorkForScheduling.addAll(eligibleWorkForSchedulingWithContentUris);
            // This batch of up to 200 is read here but not marked scheduled.
            allEligibleWorkSpecsForScheduling = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        if (eligibleWorkForScheduling.size() > 0) {
            WorkSpec[] workSpecs = (WorkSpec[]) eligibleWorkForScheduling.toArray(new WorkSpec[eligibleWorkForScheduling.size()]);
            for (Scheduler scheduler : list) {
                if (scheduler.supportsContentUris()) {
                    scheduler.schedule(workSpecs);
                }
            }
        }
        if (allEligibleWorkSpecsForScheduling.size() > 0) {
            WorkSpec[] allWorkSpecs = (WorkSpec[]) allEligibleWorkSpecsForScheduling.toArray(new WorkSpec[allEligibleWorkSpecsForScheduling.size()]);
            for (Scheduler scheduler : list) {
                if (!scheduler.supportsContentUris()) {
                    scheduler.schedule(allWorkSpecs);
                }
            }
        }
    }
}
