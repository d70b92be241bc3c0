/*
 * Writes a graph of work continuations into the work database in one transaction, then starts
 * scheduling if any new work can run. run checks the graph for cycles, opens a transaction,
 * applies the content-URI trigger limits and calls enqueueContinuation, which enqueues each parent
 * not yet enqueued before the continuation itself. For each continuation it derives the
 * prerequisite states, resolves named work against existing rows of that name by the existing-work
 * policy, and stores each request's spec, dependencies, tags and name. The outcome, success or the
 * thrown failure, goes into the result holder.
 */
package unnamed;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class EnqueueRunnable implements Runnable {
    public final WorkContinuationImpl continuation;
    /**
     * Receives SUCCESS or a Failure wrapping the throwable once run finishes, so callers read the
     * outcome here.
     */
    public final ResultHolder result = new ResultHolder();

    static {
        Logger4.tagFor("EnqueueRunnable");
    }

    public EnqueueRunnable(WorkContinuationImpl workContinuation) {
        this.continuation = workContinuation;
    }

    /**
     * Returns true when schedulers must run: some new request here or in a newly enqueued ancestor
     * ended ENQUEUED, or named work was replaced. Each continuation is marked enqueued, so a
     * parent reached by two paths is written only once.
     */
    public static boolean enqueueContinuation(WorkContinuationImpl workContinuationImpl) {
        List<WorkContinuationImpl> parents = workContinuationImpl.parents;
        boolean parentsNeedScheduling;
        if (parents != null) {
            parentsNeedScheduling = false;
            for (WorkContinuationImpl parent : parents) {
                if (!parent.enqueued) {
                    // Recurses depth first, and the OR keeps any ancestor's need for scheduling.
                    parentsNeedScheduling |= enqueueContinuation(parent);
                    continue;
                }
                // Parents that are already enqueued are skipped
                Logger4 logger = Logger4.get();
                TextUtils.join(", ", parent.ids);
                logger.getClass();
            }
        } else {
            parentsNeedScheduling = false;
        }
        // Every id from allIdsOf becomes a prerequisite of every request in this continuation.
        String[] prerequisiteIds = (String[]) WorkContinuationImpl.allIdsOf(workContinuationImpl).toArray(new String[0]);
        WorkManagerRuntime workManagerRuntime = workContinuationImpl.runtime;
        long currentTimeMillis = workManagerRuntime.configuration.getClock().currentTimeMillis();
        boolean hasPrerequisites = prerequisiteIds != null && prerequisiteIds.length > 0;
        WorkDatabase workDatabase = workManagerRuntime.workDatabase;
        // Starts true so that a continuation with no prerequisites counts as all succeeded.
        boolean allPrerequisitesSucceeded = true;
        boolean hasFailedPrerequisite = false;
        boolean hasCancelledPrerequisite = false;
        if (hasPrerequisites) {
            for (String prerequisiteId : prerequisiteIds) {
                WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(prerequisiteId);
                // A prerequisite missing from the database stops this continuation: nothing is
                // written, it is still marked enqueued, and only the parents' result is returned.
                if (workSpec == null) {
                    Logger4.get().getClass();
                    workContinuationImpl.enqueued = true;
                    return parentsNeedScheduling;
                }
                WorkInfo.State state = workSpec.state;
                // Example: prerequisites SUCCEEDED and RUNNING give allPrerequisitesSucceeded
                // false with neither the failed nor the cancelled flag set, so the new requests
                // below become BLOCKED.
                allPrerequisitesSucceeded &= state == WorkInfo.State.SUCCEEDED;
                if (state == WorkInfo.State.FAILED) {
                    hasFailedPrerequisite = true;
                } else if (state == WorkInfo.State.CANCELLED) {
                    hasCancelledPrerequisite = true;
                }
            }
        }
        String name = workContinuationImpl.name;
        boolean hasName = !TextUtils.isEmpty(name);
        boolean needsScheduling = false;
        // Unique work without explicit prerequisites is resolved against existing work of the same name
        if (hasName && !hasPrerequisites) {
            List<WorkSpec.IdAndState> existingWork = workDatabase.workSpecDao().getWorkSpecIdAndStatesForName(name);
            if (!existingWork.isEmpty()) {
                ExistingWorkPolicy existingPolicy = workContinuationImpl.existingPolicy;
                // REPLACE, or KEEP when no existing entry is active, falls through to cancelling
                // and deleting the existing work of this name.
                if (existingPolicy != ExistingWorkPolicy.APPEND && existingPolicy != ExistingWorkPolicy.APPEND_OR_REPLACE) {
                    if (existingPolicy == ExistingWorkPolicy.KEEP) {
                        for (WorkSpec.IdAndState idAndState : existingWork) {
                            WorkInfo.State state = idAndState.state;
                            // Under KEEP, one ENQUEUED or RUNNING entry is enough to drop the new
                            // work entirely while still marking the continuation enqueued.
                            if (state != WorkInfo.State.ENQUEUED && state != WorkInfo.State.RUNNING) {
                                continue;
                            }
                            workContinuationImpl.enqueued = true;
                            return parentsNeedScheduling;
                        }
                    }
                    // Existing work of the name is cancelled, then its rows are deleted, and
                    // scheduling is forced even if no new request ends up ENQUEUED.
                    new CancelNameWorkRunnable(workManagerRuntime, name).run();
                    WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                    for (WorkSpec.IdAndState idAndState : existingWork) {
                        workSpecDao.delete(idAndState.id);
                    }
                    needsScheduling = true;
                } else {
                    // Append: only existing entries with no dependents, the leaves of the named
                    // chain, become prerequisites, and their states feed the same flags. Example:
                    // if A and B share the name and B depends on A, only B is used.
                    DependencyDao dependencyDao = workDatabase.dependencyDao();
                    ArrayList<String> leafIds = new ArrayList<>();
                    List<String> newPrerequisiteIds = leafIds;
                    for (WorkSpec.IdAndState idAndState : existingWork) {
                        if (!dependencyDao.hasDependents(idAndState.id)) {
                            WorkInfo.State state = idAndState.state;
                            allPrerequisitesSucceeded &= state == WorkInfo.State.SUCCEEDED;
                            if (state == WorkInfo.State.FAILED) {
                                hasFailedPrerequisite = true;
                            } else if (state == WorkInfo.State.CANCELLED) {
                                hasCancelledPrerequisite = true;
                            }
                            leafIds.add(idAndState.id);
                        }
                    }
                    // With APPEND_OR_REPLACE a failed or cancelled leaf clears all work of the
                    // name, and the new work starts with no prerequisites and cleared flags, so it
                    // is not marked failed or cancelled.
                    if (existingPolicy == ExistingWorkPolicy.APPEND_OR_REPLACE && (hasCancelledPrerequisite || hasFailedPrerequisite)) {
                        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                        for (WorkSpec.IdAndState idAndState : workSpecDao.getWorkSpecIdAndStatesForName(name)) {
                            workSpecDao.delete(idAndState.id);
                        }
                        newPrerequisiteIds = Collections.emptyList();
                        hasCancelledPrerequisite = false;
                        hasFailedPrerequisite = false;
                    }
                    // This branch runs only when there were no explicit prerequisites, so the old
                    // array has length 0 and toArray allocates a new array of exactly the list's
                    // size.
                    prerequisiteIds = newPrerequisiteIds.toArray(prerequisiteIds);
                    hasPrerequisites = prerequisiteIds.length > 0;
                    needsScheduling = false;
                }
            }
        }
        for (WorkRequest workRequest : workContinuationImpl.work) {
            WorkSpec workSpec = workRequest.getWorkSpec();
            // Failure wins over cancellation, which wins over BLOCKED; a request with no
            // prerequisites, or with all of them succeeded, keeps its own state.
            if (hasPrerequisites && !allPrerequisitesSucceeded) {
                if (hasFailedPrerequisite) {
                    workSpec.state = WorkInfo.State.FAILED;
                } else if (hasCancelledPrerequisite) {
                    workSpec.state = WorkInfo.State.CANCELLED;
                } else {
                    workSpec.state = WorkInfo.State.BLOCKED;
                }
            } else {
                // Only requests that are free to run get the enqueue time.
                workSpec.lastEnqueueTime = currentTimeMillis;
            }
            // Only ENQUEUED requests ask for scheduling; BLOCKED, FAILED or CANCELLED ones do not.
            if (workSpec.state == WorkInfo.State.ENQUEUED) {
                needsScheduling = true;
            }
            workDatabase.workSpecDao().insertWorkSpec(ConstraintTrackingHelper.wrapInConstraintTrackingWorkerIfNeeded(workManagerRuntime.schedulers, workSpec));
            if (hasPrerequisites) {
                for (String prerequisiteId : prerequisiteIds) {
                    // One dependency row per request and prerequisite pair, e.g. 2 requests with 3
                    // prerequisites give 6 rows.
                    WorkDependency dependency = new WorkDependency(workRequest.getStringId(), prerequisiteId);
                    workDatabase.dependencyDao().insertDependency(dependency);
                }
            }
            workDatabase.workTagDao().insertTags(workRequest.getStringId(), workRequest.getTags());
            if (hasName) {
                workDatabase.workNameDao().insert(new WorkNameEntry(name, workRequest.getStringId()));
            }
        }
        workContinuationImpl.enqueued = true;
        return parentsNeedScheduling | needsScheduling;
    }

    @Override
    public final void run() {
        ResultHolder resultHolder = this.result;
        WorkContinuationImpl continuation = this.continuation;
        try {
            continuation.getClass();
            WorkManagerRuntime runtime = continuation.runtime;
            // The cycle check runs before any write, so a cyclic graph fails without touching the
            // database; the exception is caught below into a Failure.
            if (WorkContinuationImpl.hasCycles(continuation, new HashSet<>())) {
                throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
            }
            WorkDatabase workDatabase = runtime.workDatabase;
            // One transaction covers the whole graph: endTransaction in the finally rolls back
            // unless setTransactionSuccessful was reached.
            workDatabase.beginTransaction();
            boolean needsScheduling;
            try {
                ConstraintTrackingHelper.checkContentUriTriggerWorkerLimits(workDatabase, runtime.configuration, continuation);
                needsScheduling = enqueueContinuation(continuation);
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // Scheduling starts only after the transaction has ended, and only when
            // enqueueContinuation reported runnable or replaced work.
            if (needsScheduling) {
                ComponentEnabler.setComponentEnabled(runtime.context, RescheduleReceiver.class, true);
                ScheduleHelper.scheduleWork(runtime.configuration, runtime.workDatabase, runtime.schedulers);
            }
            resultHolder.setResult(Operation2.SUCCESS);
        } catch (Throwable throwable) {
            resultHolder.setResult(new Operation2.Result.Failure(throwable));
        }
    }
}
