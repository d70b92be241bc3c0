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
    public final TextView tvInstruction;

    @NonNull
    public final TextView tvNumber;

    public ViewStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInstruction, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.tvInstruction = tvInstruction;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
