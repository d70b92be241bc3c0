/*
 * Exposes three status checks, connected, enabled and ready, plus a start action.
 */
package unnamed;

public interface ServiceStatus {
    boolean isConnected();

    boolean isEnabled();

    boolean isReady();

    void start();
}
