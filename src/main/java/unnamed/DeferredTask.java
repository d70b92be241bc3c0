/*
 * Immutable holder pairing a FeatureListener producer with an ActionConsumer; completion is always
 * the shared NoOpRunnable2 instance.
 */
package unnamed;

public final class DeferredTask {

  public final FeatureListener producer;
  public final ActionConsumer consumer;
  public final Runnable completion;

  public DeferredTask(FeatureListener producer, ActionConsumer consumer) {
    Runnable noOpRunnable = NoOpRunnable2.INSTANCE;
    this.producer = producer;
    this.consumer = consumer;
    this.completion = noOpRunnable;
  }
}
