/*
 * Callbacks for a transport send that succeeds or fails, with the attempt number.
 */
package unnamed;

public interface TransportCallback {
    void onSent(com.google.android.datatransport.runtime.c context, int attempt);

    void onFailed(com.google.android.datatransport.runtime.c transportContext, int attempt, boolean force);
}
