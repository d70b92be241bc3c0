/*
 * Waits on the given future, then starts the worker's delegate and passes the returned future to
 * result.k. A throwable from the wait or from startWork goes to result.j instead.
 */
package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class StartWorkRunnable implements Runnable {
    public final WorkerTask worker;
    public final ListenableResult future;

    public StartWorkRunnable(WorkerTask worker,
                      androidx.work.impl.utils.futures.a_2 future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // Returns without starting the work when the result's field a is an AbstractFuture.b
        // instance.
        if (worker.result.a instanceof AbstractFuture.b) {
            return;
        }
        try {
            // Throws if the awaited future failed or was cancelled.
            future.get();

            Logger.getInstance();
            String workerClassName = worker.workSpec.workerClassName;

            worker.result.k(worker.delegate.startWork());
        } catch (Throwable th) {
            worker.result.j(th);
        }
    }
}
