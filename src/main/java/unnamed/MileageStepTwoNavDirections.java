/*
 * Holds the arguments for the move from step two to step three of mileage pairing. Whatever the
 * caller puts under "popId" in argumentMap is copied into a fresh Bundle each time getArguments
 * runs.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Mileage pairing: vehicle connection step two to step three, with the proof-of-presence id (popId).
 */
public final class MileageStepTwoNavDirections implements NavDirections {
    public final HashMap<String, Object> argumentMap = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_vehicleConnectMileageStepTwoFragment_to_vehicleConnectMileageStepThreeFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A key mapped to null still goes in, as a null string; other keys in the map are never
        // copied.
        if (argumentMap.containsKey("popId")) {
            bundle.putString("popId", (String) argumentMap.get("popId"));
        }
        return bundle;
    }
}
