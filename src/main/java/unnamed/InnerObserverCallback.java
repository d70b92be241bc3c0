/*
 * Receives the events of inner queued observers, each event tagged with the observer it came from.
 */
package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface InnerObserverCallback<T> {
    void innerComplete();

    void onError(InnerQueuedObserver<T> v, Throwable error);

    void onNext(InnerQueuedObserver<T> v, T w);

    void onSubscribe(InnerQueuedObserver<T> innerQueuedObserver);
}
