/*
 * Observer for an operation with one result: it gets a CancelHandle through onSubscribe, and the
 * outcome as a value or a Throwable.
 */
package unnamed;

public interface ResultObserver2<T> {
    void onError(Throwable throwable);

    void onSubscribe(CancelHandle handle);

    void onSuccess(T t);
}
