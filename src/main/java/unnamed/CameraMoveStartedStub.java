/*
 * Binder stub created under the Maps camera-move-started listener descriptor, keeping the local
 * listener it wraps.
 */
package unnamed;

public final class CameraMoveStartedStub extends BinderStub {
    public final MapController.OnCameraMoveStartedListener listener;

    public CameraMoveStartedStub(MapController.OnCameraMoveStartedListener listener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
        this.listener = listener;
    }
}
