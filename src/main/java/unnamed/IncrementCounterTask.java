/*
 * Shared Runnable that atomically adds one to TaskRunCounter.runCount each time it runs.
 */
package unnamed;

public final class IncrementCounterTask implements Runnable {
  public static final IncrementCounterTask INSTANCE = new IncrementCounterTask();

  @Override
  public final void run() {
    TaskRunCounter.runCount.incrementAndGet();
  }
}
