/*
 * Holds the step layout's ConstraintLayout root with its instruction and number texts, set once by
 * the constructor and exposed as final fields; getRoot returns the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_step.xml (StepView): its root and the views the widget reads. */
public final class ViewStepBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView instruction;

    @NonNull
    public final TextView number;

    /**
     * Both TextViews share a type, so passing instruction and number in the wrong order compiles
     * but binds them crossed.
     */
    public ViewStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView instruction, @NonNull TextView number) {
        this.rootView = rootView;
        this.instruction = instruction;
        this.number = number;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
