/*
 * Holds the navigation arguments of the contract details screen in a map keyed by "contract_info".
 * fromBundle is the only method shown that fills the map: it checks that the key exists, that the
 * argument type can travel in a Bundle and that the value is not null, throwing otherwise. The
 * getter, equals, hashCode and toString all read that single entry.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import android.os.Parcelable;

import com.accenture.bradeza.features.contractwarranty.details.ContractDetailsArgument;

import java.io.Serializable;
import java.util.HashMap;

public final class ContractDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public ContractDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ContractDetailsFragmentArgs fromBundle(final Bundle bundle) {
        final ContractDetailsFragmentArgs contractDetailsFragmentArgs = new ContractDetailsFragmentArgs();
        // Setting this class's loader on the bundle lets the stored argument object be rebuilt
        // with the app's classes when it is read below.
        bundle.setClassLoader(ContractDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("contract_info")) {
            // This guard tests the declared class, not the value, so the same branch is taken on
            // every call.
            if (Parcelable.class.isAssignableFrom(ContractDetailsArgument.class) || Serializable.class.isAssignableFrom(ContractDetailsArgument.class)) {
                final ContractDetailsArgument contractDetailsArgument = (ContractDetailsArgument)bundle.get("contract_info");
                // A key present with a null value is rejected just like a missing key, because the
                // argument is declared non-null.
                if (contractDetailsArgument != null) {
                    contractDetailsFragmentArgs.arguments.put("contract_info", contractDetailsArgument);
                    return contractDetailsFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"contract_info\" is marked as non-null but was passed a null value.");
            }

            else {
                throw new UnsupportedOperationException(ContractDetailsArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"contract_info\" is missing and does not have an android:defaultValue");
        }
    }

    public final ContractDetailsArgument getContractInfo() {
        return (ContractDetailsArgument)this.arguments.get("contract_info");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ContractDetailsFragmentArgs.class == o.getClass()) {
            final ContractDetailsFragmentArgs contractDetailsFragmentArgs = (ContractDetailsFragmentArgs)o;
            // Presence of the key is compared first, so an empty instance from the constructor
            // never equals one built by fromBundle.
            if (this.arguments.containsKey("contract_info") != contractDetailsFragmentArgs.arguments.containsKey("contract_info")) {
                return false;
            }
            if (this.getContractInfo() == null) {
                if (contractDetailsFragmentArgs.getContractInfo() != null) {
                    return false;
                }
            } else if (!this.getContractInfo().equals(contractDetailsFragmentArgs.getContractInfo())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 and adds the argument's hash, so an empty instance hashes to 31 and an
        // argument hashing to 5 gives 36; equal instances therefore get equal hashes.
        int i = 31;
        if (this.getContractInfo() != null) {
            i = 31 + this.getContractInfo().hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return "ContractDetailsFragmentArgs{contractInfo=" + this.getContractInfo() + "}";
    }
}
