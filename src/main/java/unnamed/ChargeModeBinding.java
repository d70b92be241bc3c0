/*
 * Holds the charge mode widget's root and its label and switch, all passed in by the caller.
 * Unlike the inflating bindings, it looks nothing up, so the caller must pass views from the same
 * layout. getRoot is the only access to the root, which stays private.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/remote_charge_mode.xml (ChargeModeView): its root and the views the widget reads. */
public final class ChargeModeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView labelPlaningCharge;

    @NonNull
    public final SwitchCompat switchPlaningCharge;

    public ChargeModeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView labelPlaningCharge, @NonNull SwitchCompat switchPlaningCharge) {
        this.rootView = rootView;
        this.labelPlaningCharge = labelPlaningCharge;
        this.switchPlaningCharge = switchPlaningCharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
