/*
 * Navigation directions for the action to the mileage-confirmation dialog, carrying one long
 * mileage under the key "mileage_value". The constructor fills a map, and getMileageValue,
 * getArguments, equals, hashCode and toString all read that value, combined with the fixed action
 * id where needed.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ConfirmMileageEditArgs implements NavDirections {
    /**
     * The constructor puts the boxed mileage here, and getMileageValue unboxes it, so it depends
     * on that entry staying present.
     */
    public final HashMap values;

    public ConfirmMileageEditArgs(long mileageValue) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.put("mileage_value", Long.valueOf(mileageValue));
    }

    public final long getMileageValue() {
        return ((Long) this.values.get("mileage_value")).longValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ConfirmMileageEditArgs.class == obj.getClass()) {
            ConfirmMileageEditArgs confirmMileageEditArgs = (ConfirmMileageEditArgs) obj;
            return this.values.containsKey("mileage_value") == confirmMileageEditArgs.values.containsKey("mileage_value") && getMileageValue() == confirmMileageEditArgs.getMileageValue();
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_car_to_confirmMileageEditFragmentDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("mileage_value")) {
            bundle.putLong("mileage_value", ((Long) this.values.get("mileage_value")).longValue());
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int as Long.hashCode does. For mileage 5 the fold is 5, giving
        // (31 + 5) * 31 + actionId = 1116 + actionId.
        return (31 + (int) (getMileageValue() ^ (getMileageValue() >>> 32))) * 31 + R.id.action_nav_car_to_confirmMileageEditFragmentDialog;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionNavCarToConfirmMileageEditFragmentDialog(actionId=" + R.id.action_nav_car_to_confirmMileageEditFragmentDialog + "){mileageValue=" + getMileageValue() + "}";
    }
}
