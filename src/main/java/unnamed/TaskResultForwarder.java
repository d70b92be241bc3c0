/*
 * Bridges a task's outcome to another task source: completion is handed to an executor for the
 * continuation, while success, failure and cancellation are copied straight onto completionSource.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskResultForwarder<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>,  FailureListener, CancelListener, TaskListener2 {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final ImageLoadTask completionSource;

    public TaskResultForwarder(Executor executor, TaskContinuation continuation, ImageLoadTask completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // The work is posted to the executor, so the continuation runs on that executor and not on
        // the thread that reported completion.
        executor.execute(new DispatchRunnable8(4, this, task));
    }

    @Override
    public final void onCanceled() {
        // Cancellation, failure and success are forwarded unchanged, so the continuation's outcome
        // becomes the outcome of completionSource.
        completionSource.cancel();
    }

    @Override
    public final void onFailure(Exception exception) {
        completionSource.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        completionSource.setResult(result);
    }
}
