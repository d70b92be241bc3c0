/*
 * Runs submitted tasks one at a time on a delegate executor: each task is queued wrapped, and its
 * finally block hands the next queued task on.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

public class SerialExecutor
constructor(
  private val delegate: Executor,
) : Executor {
  private val tasks: ArrayDeque<Runnable> = ArrayDeque()
  private var activeRunnable: Runnable? = null
  private val lock = Object()

  override fun execute(command: Runnable) {
    synchronized(lock) {
      tasks.offer {
        try {
          command.run()
        } finally {
          scheduleNext()
        }
      }
      // A new task starts only when none is active; otherwise the running task's finally picks it
      // up.
      if (activeRunnable == null) {
        scheduleNext()
      }
    }
  }

  fun scheduleNext() {
    synchronized(lock) {
      activeRunnable = tasks.poll()
      activeRunnable?.let(delegate::execute)
    }
  }
}
