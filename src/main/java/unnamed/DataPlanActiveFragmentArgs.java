/*
 * Navigation arguments for a data-plan screen, holding one required, non-null DataPlanStatus under
 * "data_plan_status". fromBundle validates that value and copies it into the arguments map, and
 * equals, hashCode and toString all read it back through getDataPlanStatus.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import android.os.Parcelable;

import com.accenture.bradeza.features.contractwarranty.models.DataPlanStatus;

import java.io.Serializable;
import java.util.HashMap;

public final class DataPlanActiveFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name. fromBundle is the only method here that fills it, so an instance
     * made with the default constructor reports a null status.
     */
    public final HashMap arguments = new HashMap();

    public static DataPlanActiveFragmentArgs fromBundle(Bundle bundle) {
        final DataPlanActiveFragmentArgs dataPlanActiveFragmentArgs = new DataPlanActiveFragmentArgs();
        // The class loader is set before reading so the Bundle can unparcel the DataPlanStatus
        // class.
        bundle.setClassLoader(DataPlanActiveFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("data_plan_status")) {
            throw new IllegalArgumentException("Required argument \"data_plan_status\" is missing and does not have an android:defaultValue");
        }
        // These checks look at the class, not the value, so every call gives the same result; if
        // DataPlanStatus is neither Parcelable nor Serializable, every call throws.
        if (Parcelable.class.isAssignableFrom(DataPlanStatus.class) || Serializable.class.isAssignableFrom(DataPlanStatus.class)) {
            final DataPlanStatus dataPlanStatus = (DataPlanStatus) bundle.get("data_plan_status");
            if (dataPlanStatus == null) {
                throw new IllegalArgumentException("Argument \"data_plan_status\" is marked as non-null but was passed a null value.");
            }
            dataPlanActiveFragmentArgs.arguments.put("data_plan_status", dataPlanStatus);
            return dataPlanActiveFragmentArgs;
        }
        throw new UnsupportedOperationException(DataPlanStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public final DataPlanStatus getDataPlanStatus() {
        return (DataPlanStatus) arguments.get("data_plan_status");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DataPlanActiveFragmentArgs.class != object.getClass()) {
            return false;
        }
        DataPlanActiveFragmentArgs that = (DataPlanActiveFragmentArgs) object;
        // An instance that has the key is unequal to one that lacks it, even if both would report
        // a null status.
        if (arguments.containsKey("data_plan_status") != that.arguments.containsKey("data_plan_status")) {
            return false;
        }
        if (getDataPlanStatus() != null ? !getDataPlanStatus().equals(that.getDataPlanStatus()) : that.getDataPlanStatus() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 plus the status hash, or just 31 when the status is
        // null.
        result = 31 * result + (getDataPlanStatus() != null ? getDataPlanStatus().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "DataPlanActiveFragmentArgs{" +
                "dataPlanStatus=" + getDataPlanStatus() +
                "}";
    }

}
