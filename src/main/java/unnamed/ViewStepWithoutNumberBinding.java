/*
 * Holds the numberless step layout's root, a chevron image and the instruction text in final
 * fields set once by the constructor; getRoot returns the ConstraintLayout root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_step_without_number.xml (StepViewWithoutNumber): its root and the views the widget reads. */
public final class ViewStepWithoutNumberBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final TextView instruction;

    /**
     * The caller supplies views it has already found; nothing here checks that they come from the
     * same layout.
     */
    public ViewStepWithoutNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron, @NonNull TextView instruction) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.instruction = instruction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
