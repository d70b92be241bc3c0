/*
 * Pairs the tyre pressure screen's constraint-layout root with its toolbar; getRoot returns the
 * root given at construction, and nothing here inflates or looks up a view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of layout activity_tyre_pressure that TyrePressureActivity looks up itself. */
public final class ActivityTyrePressureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public ActivityTyrePressureBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
