package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Mileage pairing: from the data privacy step, once the proof-of-presence id (popId) is issued, to the stepper's second step.
 */
public final class MileageProofPresenceArgs implements NavDirections {
    public final HashMap<String, Object> arguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_mileageProofPresenceFragment_to_vehicleConnectMileageWithTimelineStepTwoFragment;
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
