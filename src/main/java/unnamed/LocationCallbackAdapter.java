/*
 * Bridges fused-location callbacks to two handlers. Location results are turned into a result for
 * the error callback, and flush triggers location delivery on the fused callback.
 */
package unnamed;

import com.google.android.gms.internal.location.zzg;

public final class LocationCallbackAdapter extends FusedLocationProviderCallbackStub {
    public final ErrorCallback locationCallback;
    public final LocationCallbackStub fusedCallback;

    @Override
    public final void flush() {
        this.fusedCallback.deliverLocation();
    }

    @Override
    public final void onLocationResult(zzg locationResult) {
        // Passes the result's location field with a null error.
        CommonUtils2.setResultOrError(locationResult.a, null, this.locationCallback);
    }

    public LocationCallbackAdapter(ErrorCallback locationCallback, FusedLocationCallback fusedCallback) {
        this.locationCallback = locationCallback;
        this.fusedCallback = fusedCallback;
    }
}
