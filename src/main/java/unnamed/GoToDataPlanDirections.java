/*
 * Carries one required data plan status to the go_to_dataPlan action. The constructor refuses
 * null, and getArguments packs the status into a new Bundle under data_plan_status on each call.
 * equals and hashCode go by that status alone; the action id is constant, so it adds nothing to
 * equality.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.accenture.bradeza.features.contractwarranty.models.DataPlanStatus;
import com.dacia.mydacia.one.fr.R;

/**
 * Navigation directions from the contracts and warranty screen to the active data plan, with the
 * required data_plan_status argument that DataPlanActiveFragmentArgs reads.
 */
public final class GoToDataPlanDirections implements NavDirections {

    private final DataPlanStatus dataPlanStatus;

    public GoToDataPlanDirections(DataPlanStatus dataPlanStatus) {
        // Rejecting null here, at construction, keeps the later getArguments, equals and hashCode
        // calls from ever meeting a null status.
        if (dataPlanStatus == null) {
            throw new IllegalArgumentException("Argument \"data_plan_status\" is marked as non-null but was passed a null value.");
        }
        this.dataPlanStatus = dataPlanStatus;
    }

    public DataPlanStatus getDataPlanStatus() {
        return dataPlanStatus;
    }

    @Override
    public int getActionId() {
        return R.id.go_to_dataPlan;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The status must also be Parcelable at run time, or this cast throws ClassCastException.
        bundle.putParcelable("data_plan_status", (Parcelable) dataPlanStatus);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GoToDataPlanDirections && dataPlanStatus.equals(((GoToDataPlanDirections) obj).dataPlanStatus);
    }

    @Override
    public int hashCode() {
        // The action id never changes, so adding it to the hash keeps hashCode consistent with
        // equals, which compares only the status.
        return 31 * dataPlanStatus.hashCode() + getActionId();
    }
}
