/*
 * Receives a stream's events through four callbacks: subscription with a Disposable, each item, an
 * error and completion.
 */
package unnamed;

public interface Observer2<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
