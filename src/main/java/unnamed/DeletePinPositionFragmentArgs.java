package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

/**
 * Arguments of the delete-pin dialog: the pinned map position to delete (key "position", may be null).
 */
public final class DeletePinPositionFragmentArgs implements NavArgs {
    private final LatLng mapPosition;

    private DeletePinPositionFragmentArgs(LatLng mapPosition) {
        this.mapPosition = mapPosition;
    }

    public static DeletePinPositionFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DeletePinPositionFragmentArgs.class.getClassLoader());
        return new DeletePinPositionFragmentArgs(bundle.getParcelable("position"));
    }

    public LatLng getMapPosition() {
        return mapPosition;
    }
}
