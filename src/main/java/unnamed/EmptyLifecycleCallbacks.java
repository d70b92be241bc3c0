/*
 * LifecycleCallbacks implementation in which start, stop and destroy all do nothing.
 */
package unnamed;

public final class EmptyLifecycleCallbacks implements LifecycleCallbacks {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
