/*
 * Callback contract for an operation that may retry, where shouldRetry decides per error.
 */
package unnamed;

public interface RetryCallback<T> {
    public boolean shouldRetry(Throwable t);

    public void onSubscribe(CancellableContinuationHandle cancellableContinuationHandle);

    void onError(Throwable t);

    public void onSuccess(T value);
}
