package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

/**
 * Arguments of the reset-pin dialog: the map position to pin the car at again (key "position", may be null).
 */
public final class ResetPinPositionFragmentArgs implements NavArgs {
    private final LatLng mapPosition;

    private ResetPinPositionFragmentArgs(LatLng mapPosition) {
        this.mapPosition = mapPosition;
    }

    public static ResetPinPositionFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ResetPinPositionFragmentArgs.class.getClassLoader());
        return new ResetPinPositionFragmentArgs(bundle.getParcelable("position"));
    }

    public LatLng getMapPosition() {
        return mapPosition;
    }
}
