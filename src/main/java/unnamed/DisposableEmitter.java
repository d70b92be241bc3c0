/*
 * Extends ValueEmitter with a disposed query, a hook for a cancellation handle, and an error
 * delivery that reports its outcome as a boolean.
 */
package unnamed;

public interface DisposableEmitter<T> extends ValueEmitter<T> {
    boolean isDisposed();

    void setDisposable(CancellableContinuationHandle handle);

    boolean tryOnError(Throwable th);
}
