package unnamed;

/**
 * Receives either the result value or the failure of an asynchronous computation.
 */
public interface FutureCallback<V>
{
    void onFailure(Throwable th);
    void onSuccess(V result);
}
