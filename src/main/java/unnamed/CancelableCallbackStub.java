package unnamed;

import com.pelderio.maps.utils.NavigationUtils;

public final class CancelableCallbackStub extends BinderStub {
    public final MapCamera.AnimationCallback callback;

    public CancelableCallbackStub(NavigationUtils.CameraMoveCallback cameraMoveCallback) {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
        // The assignment requires CameraMoveCallback to be an AnimationCallback.
        this.callback = cameraMoveCallback;
    }
}
