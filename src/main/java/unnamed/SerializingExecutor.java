/*
 * Executor that runs each task on the calling thread. Tasks submitted while a task is running are
 * queued and run in order once it finishes, so nested work never runs inside another task. A task
 * that throws is logged and does not stop the tasks after it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerializingExecutor implements Executor {
  public static final Logger log = Logger.getLogger(SerializingExecutor.class.getName());
  public boolean threadScheduled;
  public ArrayDeque<Runnable> queue;

  public final void drainQueue() {
    while (true) {
      Runnable task = queue.poll();
      if (task == null) {
        return;
      }
      try {
        task.run();
      } catch (Throwable t) {
        log.log(Level.SEVERE, "Exception while executing runnable " + task, t);
      }
    }
  }

  @Override
  public final void execute(Runnable task) {
    Injection.checkNotNull(task, "'task' must not be null.");
    // Only the outermost call runs the task directly. Nested calls find threadScheduled set and
    // take the queue branch.
    if (!threadScheduled) {
      threadScheduled = true;
      try {
        task.run();
      } catch (Throwable t) {
        log.log(Level.SEVERE, "Exception while executing runnable " + task, t);
      } finally {
        // Tasks submitted re-entrantly while running are executed afterwards.
        if (queue != null) {
          drainQueue();
        }
        threadScheduled = false;
      }
    } else {
      if (queue == null) {
        // Created on the first nested submission and kept afterwards.
        queue = new ArrayDeque<>(4);
      }
      queue.add(task);
    }
  }
}
