/*
 * RxJava scheduler in which each worker is a new NewThreadWorker built on the stored thread
 * factory, by default one shared RxThreadFactory.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
  public static final RxThreadFactory THREAD_FACTORY;

  public final ThreadFactory threadFactory;

  static {
    // Reads the system property rx2.newthread-priority, defaulting to 5, and clamps it to 1..10;
    // for example, 15 becomes 10 and 0 becomes 1.
    int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
    THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority, false);
  }

  public NewThreadScheduler() {
    this(THREAD_FACTORY);
  }

  public NewThreadScheduler(ThreadFactory threadFactory) {
    this.threadFactory = threadFactory;
  }

  @Override
  public final Scheduler.Worker createWorker() {
    return new NewThreadWorker(threadFactory);
  }
}
