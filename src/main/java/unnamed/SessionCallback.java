/*
 * Callback for a session's integer state changes and for its timeout.
 */
package unnamed;

public interface SessionCallback
{
    void onStateChanged(final int p0);
    
    void onTimeout();
}
