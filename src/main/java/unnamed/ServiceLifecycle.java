/*
 * Contract for a component that can be started and asked whether it is active or ready.
 */
package unnamed;

public interface ServiceLifecycle {
    boolean isActive();

    boolean isReady();

    void start();
}
