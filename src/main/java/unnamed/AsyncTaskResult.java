/*
 * Holds the single eventual TaskResult of a Callable, run either on the calling thread or on a
 * shared cached thread pool, and keeps sets of success and failure listeners. Both paths end in
 * setResult, which stores the result and posts a DeferredAction for this instance to the
 * main-thread Handler. A listener added once a result is stored is called at once, on the adding
 * thread, with the value or exception, and is still kept in its set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Represents the future result of an asynchronous operation.
 *
 * @param <T> The result type
 */
public final class AsyncTaskResult<T> {

    /**
     * One pool is shared by every instance; its threads are created on demand and reused.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final LinkedHashSet<TaskListener> successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet<TaskListener> failureListeners = new LinkedHashSet<>(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile TaskResult<T> result = null;

    /**
     * With synchronous true the task runs before the constructor returns, and any Throwable
     * becomes a failure result; otherwise the task goes to EXECUTOR and its outcome arrives
     * through TaskFutureTask.done.
     */
    public AsyncTaskResult(Callable<TaskResult<T>> task, boolean synchronous) {
        if (synchronous) {
            try {
                setResult(task.call());
            } catch (Throwable t) {
                setResult(new TaskResult<>(t));
            }
        } else {
            EXECUTOR.execute(new TaskFutureTask(task));
        }
    }

    public AsyncTaskResult() {
        throw null;
    }

    public synchronized final void addOnFailureListener(TaskListener listener) {
        TaskResult<T> result = this.result;
        if (result != null && result.exception != null) {
            listener.onResult(result.exception);
        }
        failureListeners.add(listener);
    }

    public synchronized final void addOnSuccessListener(TaskListener listener) {
        TaskResult<T> result = this.result;
        if (result != null && result.value != null) {
            listener.onResult(result.value);
        }
        successListeners.add(listener);
    }

    public final void setResult(TaskResult<T> result) {
        // A second call throws IllegalStateException, so the first stored result stands.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }

        this.result = result;
        mainHandler.post(new DeferredAction(this, 6));
    }

    public final class TaskFutureTask extends FutureTask<TaskResult<T>> {

        public TaskFutureTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        public final void done() {
            // A cancelled task stores nothing, so result stays null and later listeners are not
            // called at once.
            if (isCancelled()) {
                return;
            }

            try {
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                setResult(new TaskResult<>(e));
            }
        }
    }
}
