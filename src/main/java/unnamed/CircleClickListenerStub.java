/*
 * Wraps a map circle-click callback in a stub whose superclass receives the maps circle-click
 * listener interface descriptor.
 */
package unnamed;

public final class CircleClickListenerStub extends CircleClickStub {

    public final MapWrapper.CircleClickCallback listener;

    public CircleClickListenerStub(final MapWrapper.CircleClickCallback listener) {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
        this.listener = listener;
    }
}
