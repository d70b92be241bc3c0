/*
 * Callback contract with three no-argument hooks, for start, stop and destroy.
 */
package unnamed;

public interface LifecycleCallbacks2 {
    void onDestroy();

    void onStart();

    void onStop();
}
