/*
 * Callback with one method for the ready case and one for the error case, each receiving the
 * lifecycle callbacks object.
 */
package unnamed;

public interface ResultListener {
    void onError(LifecycleCallbacks2 lifecycleCallbacks2);

    void onReady(LifecycleCallbacks2 lifecycleCallbacks2);
}
