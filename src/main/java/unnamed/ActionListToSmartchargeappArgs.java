/*
 * Describes one navigation action together with its single string argument, smartChargeAppId, kept
 * in a map. NavDirections consumers read getActionId for the target and getArguments for a Bundle
 * that is rebuilt from the map on each call. Equality and hashing use the same argument and action
 * id, so two instances for the same id compare equal.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ActionListToSmartchargeappArgs implements NavDirections
{
    /**
     * Keyed by argument name. The constructor stores the id here even when it is null, so
     * containsKey still reports the key as present.
     */
    public final HashMap arguments;
    
    public ActionListToSmartchargeappArgs(final String smartChargeAppId) {
        this.arguments = new HashMap();
        this.arguments.put("smartChargeAppId", smartChargeAppId);
    }
    
    public String getSmartChargeAppId() {
        return (String)this.arguments.get("smartChargeAppId");
    }
    
    @Override
    public int getActionId() {
        return R.id.action_list_to_smartchargeapp;
    }
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The key is copied only if it is present, and a stored null is copied as a null string.
        if (this.arguments.containsKey("smartChargeAppId")) {
            bundle.putString("smartChargeAppId", (String)this.arguments.get("smartChargeAppId"));
        }
        return bundle;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final ActionListToSmartchargeappArgs actionListToSmartchargeappArgs = (ActionListToSmartchargeappArgs)o;
            // An instance holding the key never equals one without it, even if both getters return
            // null.
            if (this.arguments.containsKey("smartChargeAppId") != actionListToSmartchargeappArgs.arguments.containsKey("smartChargeAppId")) {
                return false;
            }
            if (((this.getSmartChargeAppId() != null) ? this.getSmartChargeAppId().equals(actionListToSmartchargeappArgs.getSmartChargeAppId()) : (actionListToSmartchargeappArgs.getSmartChargeAppId() == null)) && this.getActionId() == actionListToSmartchargeappArgs.getActionId()) {
                return true;
            }
            return false;
        }
        else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((this.getSmartChargeAppId() != null) ? this.getSmartChargeAppId().hashCode() : 0);
        // Example: a null id gives 31 * 1 + 0 = 31, and then 31 * 31 + actionId = 961 + actionId.
        result = 31 * result + this.getActionId();
        return result;
    }
    
    @Override
    public String toString() {
        return "ActionListToSmartchargeapp(actionId=2131362073){smartChargeAppId=" + this.getSmartChargeAppId() + "}";
    }
}
