/*
 * Defines a single callback that runs when something is cancelled.
 */
package unnamed;

public interface CancelListener {
    void onCanceled();
}
