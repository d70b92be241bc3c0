/*
 * Callbacks for a source: subscription handle, then a success value, completion or error.
 */
package unnamed;

public interface MaybeObserver<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(Disposable disposable);

    void onSuccess(T value);
}
