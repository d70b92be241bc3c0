package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Mileage pairing: from the stepper's second step to vehicle connection step one, with the proof-of-presence id (popId).
 */
public final class ActionToVehicleConnectMileageWithTimelineStepTwo implements NavDirections {
    public final HashMap<String, Object> arguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_vehicleConnectMileageWithTimelineStepTwoFragment_to_vehicleConnectMileageStepOneFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("popId")) {
            bundle.putString("popId", (String) arguments.get("popId"));
        }
        return bundle;
    }
}
