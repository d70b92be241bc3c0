/*
 * Holds the views of one inflated mileage layout: a done button and two LinearLayoutCompat
 * containers under a ConstraintLayout root. It stores only the references its constructor receives
 * and looks nothing up, so all four must come from the same inflated layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of fragment_vehicle_connect_mileage (ProofPresenceFragment looks its views up and
 * builds it).
 */
public final class VehicleConnectMileageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneButton buttonProofPresenceDone;

    @NonNull
    public final LinearLayoutCompat linearlayoutcompatMileageHeader;

    @NonNull
    public final LinearLayoutCompat linearlayoutcompatProofPresenceStepContainer;

    public VehicleConnectMileageBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton buttonProofPresenceDone,
            @NonNull LinearLayoutCompat linearlayoutcompatMileageHeader,
            @NonNull LinearLayoutCompat linearlayoutcompatProofPresenceStepContainer) {
        this.rootView = rootView;
        this.buttonProofPresenceDone = buttonProofPresenceDone;
        this.linearlayoutcompatMileageHeader = linearlayoutcompatMileageHeader;
        this.linearlayoutcompatProofPresenceStepContainer = linearlayoutcompatProofPresenceStepContainer;
    }

    /**
     * Returns the root exactly as it was passed in, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
