/*
 * Runs one of two deferred actions chosen by kind: kind 0 moves an observer registration on a
 * holder's live data, and any other kind submits a runnable with its callback to an executor. The
 * untyped fields must hold the types the chosen branch casts to, or run throws ClassCastException.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
  public final int kind;

  public final Object owner;

  public final Object first;

  public final Object second;

  public DispatchRunnable(int kind, Object owner, Object first, Object second) {
    this.kind = kind;
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    switch(kind) {
      case 0: {
        // Swap the previous observer for the new one on the live data
        ObserverHolder holder = (ObserverHolder) owner;
        ObserverHolder.ValueObserver previous = (ObserverHolder.ValueObserver) first;
        ObserverHolder.ValueObserver next = (ObserverHolder.ValueObserver) second;
        androidx.lifecycle.n liveData = holder.liveData;
        // A null previous means there is nothing to detach, so only the new observer is added.
        if (previous != null) {
          liveData.removeObserver(previous);
        }
        liveData.observeForever(next);
        break;
      }
      default: {
        AsyncExecutor asyncExecutor = (AsyncExecutor) owner;
        TaskRunnable task = new TaskRunnable(0, (Runnable) first, (ExecutorTasks.TaskCallback2) second);
        asyncExecutor.executor.execute(task);
        break;
      }
    }
  }
}
