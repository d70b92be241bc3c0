/*
 * Navigation action for the battery certificate payment to resale step, carrying one optional
 * string argument, rdoc_id.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class BatteryCertPaymentToResaleDirections implements NavDirections {
    /**
     * Filled by outside code; only the "rdoc_id" key is read here.
     */
    public final HashMap argumentsMap = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.action_batteryCertPaymentFragment_to_resale_fragment;
    }

    public final String getRdocId() {
        return (String) this.argumentsMap.get("rdoc_id");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.argumentsMap;
        // An absent key still writes a null "rdoc_id", so the destination always finds the key in
        // the bundle.
        if (hashMap.containsKey("rdoc_id")) {
            bundle.putString("rdoc_id", (String) hashMap.get("rdoc_id"));
        } else {
            bundle.putString("rdoc_id", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            BatteryCertPaymentToResaleDirections other = (BatteryCertPaymentToResaleDirections) obj;
            // Equality needs the key to be present or absent in both maps, so a map holding
            // rdoc_id as null differs from one without the key, even though both read back null.
            if (this.argumentsMap.containsKey("rdoc_id") != other.argumentsMap.containsKey("rdoc_id")) {
                return false;
            }
            if (getRdocId() == null ? other.getRdocId() != null : !getRdocId().equals(other.getRdocId())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With a null rdoc_id the result is (31 + 0) * 31 + the action id, which is 961 plus the
        // id.
        return (31 + (getRdocId() != null ? getRdocId().hashCode() : 0)) * 31 + R.id.action_batteryCertPaymentFragment_to_resale_fragment;
    }

    @Override
    public final String toString() {
        return "ActionBatteryCertPaymentFragmentToResaleFragment(actionId=2131361989){rdocId=" + getRdocId() + "}";
    }
}
