/*
 * Binder stub that handles one incoming call code, delivering a location-settings result to a task
 * completion source.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class LocationSettingsStub extends BaseTrackingComponent {

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            LocationSettingsResult locationSettingsResult = (LocationSettingsResult) ParcelHelper.readParcelable(data, LocationSettingsResult.CREATOR);
            ParcelHelper.finishRead(data);
            // The cast assumes the concrete instance is a SettingsResultCallback.
            SettingsResultCallback settingsResultCallback = (SettingsResultCallback) this;
            TaskResults.setResultOrFail(locationSettingsResult.a, new SettingsCheckResult(), settingsResultCallback.completionSource);
            return true;
        }
        return false;
    }

    public LocationSettingsStub(String packageName, int id) {
        super(packageName, id);
    }
}
