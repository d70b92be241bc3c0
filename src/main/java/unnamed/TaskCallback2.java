/*
 * Callback with one no-argument hook, onComplete(), which returns nothing.
 */
package unnamed;

public interface TaskCallback2 {

    void onComplete();
}
