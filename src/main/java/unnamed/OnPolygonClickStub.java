/*
 * Carries a polygon click listener and passes the map SDK's listener interface descriptor to its
 * base stub.
 */
package unnamed;

public final class OnPolygonClickStub extends PolygonDelegateStub {
    public final MapWrapper.PolygonClickListener listener;

    public OnPolygonClickStub(MapWrapper.PolygonClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
        this.listener = listener;
    }
}
