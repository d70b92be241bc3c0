/*
 * Receives task completion and moves the handling onto the given executor, where a runnable gets
 * this adapter and the task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerAdapter implements TaskListener2 {
    public final Executor executor;
    public final TaskContinuation errorReporter;
    public final ImageLoadTask taskRunner;

    public TaskListenerAdapter(Executor executor, TaskContinuation taskContinuation, ImageLoadTask imageLoadTask) {
        this.executor = executor;
        this.errorReporter = taskContinuation;
        this.taskRunner = imageLoadTask;
    }

    @Override // unnamed.TaskListener2
    public final void onComplete(Task task) {
        // Runs on the completing thread, so the work passed to the executor, and not this call,
        // sets the thread that handles the result.
        this.executor.execute(new DispatchRunnable7(2, this, task));
    }
}
