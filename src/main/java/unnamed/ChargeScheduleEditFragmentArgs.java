/*
 * Holds the three navigation arguments of the charge schedule edit screen in a map keyed by
 * argument name. fromBundle is the normal way in: it copies each key it finds and fills defaults
 * for the rest. For example, a bundle holding only chargeIndex 2 yields 2, null and true. The
 * typed getters cast entries back out, and equals, hashCode and toString are all built on those
 * getters.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ChargeScheduleEditFragmentArgs implements NavArgs {

    /**
     * The no-argument constructor leaves this map empty, so getChargeIndex or
     * getHasAdjustTemperature would then fail unboxing null with a NullPointerException.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public static ChargeScheduleEditFragmentArgs fromBundle(Bundle bundle) {
        ChargeScheduleEditFragmentArgs __result = new ChargeScheduleEditFragmentArgs();
        // Sets this class's loader so any parcelled values in the bundle can be unmarshalled.
        bundle.setClassLoader(ChargeScheduleEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chargeIndex")) {
            int chargeIndex;
            chargeIndex = bundle.getInt("chargeIndex");
            __result.arguments.put("chargeIndex", chargeIndex);
        } else {
            // -1 is stored when the caller gave no index.
            __result.arguments.put("chargeIndex", (-1));
        }
        if (bundle.containsKey("temperature")) {
            String temperature;
            temperature = bundle.getString("temperature");
            __result.arguments.put("temperature", temperature);
        } else {
            // The key is stored even with a null value, so containsKey stays true and equals sees
            // the same key set as for a bundle that carried the key.
            __result.arguments.put("temperature", null);
        }
        if (bundle.containsKey("hasAdjustTemperature")) {
            boolean hasAdjustTemperature;
            hasAdjustTemperature = bundle.getBoolean("hasAdjustTemperature");
            __result.arguments.put("hasAdjustTemperature", hasAdjustTemperature);
        } else {
            __result.arguments.put("hasAdjustTemperature", true);
        }
        return __result;
    }

    public ChargeScheduleEditFragmentArgs() {
        arguments = new HashMap();
    }

    public int getChargeIndex() {
        return (int) arguments.get("chargeIndex");
    }

    public String getTemperature() {
        return (String) arguments.get("temperature");
    }

    public boolean getHasAdjustTemperature() {
        return (boolean) arguments.get("hasAdjustTemperature");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChargeScheduleEditFragmentArgs that = (ChargeScheduleEditFragmentArgs) object;
        // Key presence is checked before each value. Both args made by fromBundle always hold all
        // three keys.
        if (arguments.containsKey("chargeIndex") != that.arguments.containsKey("chargeIndex")) {
            return false;
        }
        if (getChargeIndex() != that.getChargeIndex()) {
            return false;
        }
        if (arguments.containsKey("temperature") != that.arguments.containsKey("temperature")) {
            return false;
        }
        // This line treats two null temperatures as equal. Otherwise it uses String.equals.
        if (getTemperature() != null ? !getTemperature().equals(that.getTemperature()) : that.getTemperature() != null) {
            return false;
        }
        if (arguments.containsKey("hasAdjustTemperature") != that.arguments.containsKey("hasAdjustTemperature")) {
            return false;
        }
        if (getHasAdjustTemperature() != that.getHasAdjustTemperature()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over the three values. Index 2, null temperature and flag true
        // give 31*1+2=33, then 33*31+0=1023, then 1023*31+1=31714.
        int result = 1;
        result = 31 * result + getChargeIndex();
        result = 31 * result + (getTemperature() != null ? getTemperature().hashCode() : 0);
        result = 31 * result + (getHasAdjustTemperature() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChargeScheduleEditFragmentArgs{"
                + "chargeIndex=" + getChargeIndex()
                + ", temperature=" + getTemperature()
                + ", hasAdjustTemperature=" + getHasAdjustTemperature()
                + "}";
    }
}
