/*
 * Callback for an asynchronous result, given the value on success or the throwable on failure.
 */
package unnamed;

public interface ResultCallback6<V> {
    void onFailure(Throwable throwable);

    void onSuccess(V value);
}
