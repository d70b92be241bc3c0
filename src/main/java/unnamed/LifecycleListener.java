/*
 * Contract with one start callback and two state queries, ready and active.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    boolean isReady();

    boolean isActive();
}
