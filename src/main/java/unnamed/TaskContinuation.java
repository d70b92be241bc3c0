package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Produces a result from a completed {@link Task}.
 *
 * @param <TResult> The input type for this continuation.
 * @param <TContinuationResult> The type of the result for this continuation.
 */
public interface TaskContinuation<TResult, TContinuationResult> {
    /**
     * Receives the task after it completes; may throw any exception.
     */
    TContinuationResult then(Task<TResult> task) throws Exception;
}
