/*
 * Receives the subscription, completion or error signals of an operation that returns no value.
 */
package unnamed;

public interface CompletableObserver {
  void onComplete();
  void onError(Throwable e);
  void onSubscribe(Disposable d);
}
