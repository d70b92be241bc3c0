/*
 * Runs a subclass's doWork and records the outcome in a result holder. A static routine also
 * cancels a work id and everything that depends on it. Cancellation first marks the work and its
 * dependents cancelled in the database, then removes the running worker under the processor lock,
 * and finally tells each scheduler.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class WorkerRunnable implements Runnable {

    public final ResultHolder future;

    public WorkerRunnable() {
        this.future = new ResultHolder();
    }

    public static void cancelWorkAndDependents(final WorkManagerRuntime workManagerRuntime, final String workId) {
        final WorkDatabase database = workManagerRuntime.workDatabase;
        final i7c workSpecDao = database.workSpecDao();
        final mj3 dependencyDao = database.dependencyDao();
        final LinkedList list = new LinkedList();
        list.add(workId);
        // Breadth-first walk over the dependency graph, using the list as a queue; an id reachable
        // through two dependency paths is visited once per path.
        while (!list.isEmpty()) {
            final String id = (String) list.remove();
            final WorkInfo.State state = workSpecDao.getState(id);
            // Finished work keeps its succeeded or failed state; any other state is overwritten
            // with cancelled.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(id);
            }
            list.addAll(dependencyDao.getDependentWorkIds(id));
        }
        final WorkProcessor processor = workManagerRuntime.processor;
        final WorkerRunner workerRunner;
        // The id is recorded as cancelled and its worker removed in one locked step; the interrupt
        // runs after the lock is released. Only the starting id reaches the processor and
        // schedulers, while dependents are changed only in the database.
        synchronized (processor.lock) {
            Logger4.get().getClass();
            processor.cancelledIds.add(workId);
            workerRunner = processor.removeWorker(workId);
        }
        WorkProcessor.interrupt(workerRunner, 1);
        for (final WorkScheduler scheduler : workManagerRuntime.schedulers) {
            scheduler.cancel(workId);
        }
    }

    public abstract void doWork();

    @Override
    public final void run() {
        final ResultHolder future = this.future;
        try {
            this.doWork();
            future.setState(Operation2.SUCCESS);
        } catch (final Throwable t) {
            future.setState(new Operation2.Status.Failed(t));
        }
    }
}
