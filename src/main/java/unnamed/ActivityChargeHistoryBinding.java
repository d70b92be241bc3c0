package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of layout activity_charge_history (ChargeHistoryActivity, which finds the app
 * bar, the toolbar and the fragment container itself and keeps only its root).
 */
public final class ActivityChargeHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityChargeHistoryBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
