/*
 * A navigation action to the contract details screen that carries one required argument under the
 * key contract_info. The constructor rejects null. getArguments packs the value into a Bundle as
 * Parcelable if its class is Parcelable, and as Serializable otherwise. equals and hashCode look
 * only at that argument, with hashCode also mixing in the fixed action id.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.accenture.bradeza.features.contractwarranty.details.ContractDetailsArgument;
import com.dacia.mydacia.one.fr.R;

import java.io.Serializable;
import java.util.HashMap;

public final class GoToContractDetailsDirections implements NavDirections {

    /**
     * The constructor stores contract_info here, and the getters read it back by the same key.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GoToContractDetailsDirections.class != obj.getClass()) {
            return false;
        }
        GoToContractDetailsDirections goToContractDetailsDirections = (GoToContractDetailsDirections) obj;
        // Two instances differ if only one holds the key, even though both value lookups would
        // return null.
        if (this.arguments.containsKey("contract_info") != goToContractDetailsDirections.arguments.containsKey("contract_info")) {
            return false;
        }
        // Otherwise the argument values are compared, and two nulls count as equal.
        return getContractInfo() != null ? getContractInfo().equals(goToContractDetailsDirections.getContractInfo()) : goToContractDetailsDirections.getContractInfo() == null;
    }

    @Override
    public final int getActionId() {
        return R.id.go_to_contract_details;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("contract_info")) {
            ContractDetailsArgument contractDetailsArgument = (ContractDetailsArgument) this.arguments.get("contract_info");
            // The check is made on the declared class, not on the value, so the branch taken is
            // the same for every call; a null value also goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(ContractDetailsArgument.class) || contractDetailsArgument == null) {
                bundle.putParcelable("contract_info", Parcelable.class.cast(contractDetailsArgument));
            } else if (Serializable.class.isAssignableFrom(ContractDetailsArgument.class)) {
                bundle.putSerializable("contract_info", Serializable.class.cast(contractDetailsArgument));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(ContractDetailsArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final ContractDetailsArgument getContractInfo() {
        return (ContractDetailsArgument) this.arguments.get("contract_info");
    }

    @Override
    public final int hashCode() {
        // For example, a null argument gives 31 * (31 + 0) + actionId, which is 961 + actionId.
        return 31 * (31 + (getContractInfo() != null ? getContractInfo().hashCode() : 0)) + R.id.go_to_contract_details;
    }

    @Override
    public final String toString() {
        return "GoToContractDetails(actionId=2131363384){contractInfo=" + getContractInfo() + "}";
    }

    public GoToContractDetailsDirections(ContractDetailsArgument contractDetailsArgument) {
        // Only a non-null argument is stored; null throws IllegalArgumentException and leaves the
        // map empty.
        if (contractDetailsArgument != null) {
            this.arguments.put("contract_info", contractDetailsArgument);
            return;
        }
        throw new IllegalArgumentException("Argument \"contract_info\" is marked as non-null but was passed a null value.");
    }
}
