/*
 * Holds the root, the breadcrumb header's own binding and the data-load text; the constructor
 * stores them unchecked, and getRoot returns the root as a ConstraintLayout.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_mileage_data_check (MileageDataCheckFragment looks its views up and
 * builds it).
 */
public final class FragmentMileageDataCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressbarMileageHeaderBinding breadCrumb;

    @NonNull
    public final TextView dataLoadText;

    /**
     * The header comes in as a binding object rather than as a view, so this class never looks it
     * up.
     */
    public FragmentMileageDataCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressbarMileageHeaderBinding breadCrumb,
            @NonNull TextView dataLoadText) {
        this.rootView = rootView;
        this.breadCrumb = breadCrumb;
        this.dataLoadText = dataLoadText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
