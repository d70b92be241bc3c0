/*
 * Navigation arguments for a charge schedule list screen, read from a Bundle into a string-keyed
 * map. fromBundle stores both keys, using false and null when the bundle lacks them, so objects it
 * builds answer both getters. equals compares key presence and then the values. hashCode mixes the
 * same two values, and toString prints them.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ChargeScheduleListFragmentArgs implements NavArgs {

    public final HashMap values = new HashMap();

    @androidx.annotation.NonNull
    public static ChargeScheduleListFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
        ChargeScheduleListFragmentArgs __result = new ChargeScheduleListFragmentArgs();
        // Set before any read so that entries unparceled from the bundle resolve their classes
        // through this class's loader.
        bundle.setClassLoader(ChargeScheduleListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isSelectedChargeModeSavedFromOffPeak")) {
            boolean __value = bundle.getBoolean("isSelectedChargeModeSavedFromOffPeak");
            __result.values.put("isSelectedChargeModeSavedFromOffPeak", __value);
        } else {
            // An empty bundle therefore yields isSelectedChargeModeSavedFromOffPeak() == false.
            __result.values.put("isSelectedChargeModeSavedFromOffPeak", false);
        }
        if (bundle.containsKey("selectedChargeMode")) {
            String __value = bundle.getString("selectedChargeMode");
            __result.values.put("selectedChargeMode", __value);
        } else {
            // null is stored under the key instead of leaving it out, so containsKey stays true
            // and equals treats an absent mode and an explicit null mode alike.
            __result.values.put("selectedChargeMode", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isSelectedChargeModeSavedFromOffPeak() {
        // The cast unboxes the stored Boolean, so it throws NullPointerException when the key was
        // never put, as with an instance made by the constructor rather than fromBundle.
        return (boolean) values.get("isSelectedChargeModeSavedFromOffPeak");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedChargeMode() {
        return (String) values.get("selectedChargeMode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChargeScheduleListFragmentArgs that = (ChargeScheduleListFragmentArgs) object;
        if (this.values.containsKey("isSelectedChargeModeSavedFromOffPeak") != that.values.containsKey("isSelectedChargeModeSavedFromOffPeak")) {
            return false;
        }
        if (isSelectedChargeModeSavedFromOffPeak() != that.isSelectedChargeModeSavedFromOffPeak()) {
            return false;
        }
        if (this.values.containsKey("selectedChargeMode") != that.values.containsKey("selectedChargeMode")) {
            return false;
        }
        // Null-safe comparison: two null modes are equal, and a null mode never equals a non-null
        // one.
        if (getSelectedChargeMode() != null ? !getSelectedChargeMode().equals(that.getSelectedChargeMode()) : that.getSelectedChargeMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier mix, for example true with a null mode gives 31 * (31 * 1 + 1) +
        // 0 = 992.
        result = 31 * result + (isSelectedChargeModeSavedFromOffPeak() ? 1 : 0);
        result = 31 * result + (getSelectedChargeMode() != null ? getSelectedChargeMode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChargeScheduleListFragmentArgs{"
                + "isSelectedChargeModeSavedFromOffPeak=" + isSelectedChargeModeSavedFromOffPeak()
                + ", selectedChargeMode=" + getSelectedChargeMode()
                + "}";
    }

}
