/*
 * Holds the stolen vehicle screen's call button and its two text views in a binding whose root is
 * a ConstraintLayout. Nothing here inflates or finds views; the caller supplies all four to the
 * constructor.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The views of layout fragment_stolen_vehicle (StolenVehicleFragment) that the screen keeps: the
 * call button and its two texts.
 */
public final class FragmentStolenVehicleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneButton callButton;

    @NonNull
    public final TextView mainTextview;

    @NonNull
    public final TextView secondaryTextview;

    /**
     * Stores the references only; none is checked for null despite the annotations.
     */
    public FragmentStolenVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton callButton, @NonNull TextView mainTextview, @NonNull TextView secondaryTextview) {
        this.rootView = rootView;
        this.callButton = callButton;
        this.mainTextview = mainTextview;
        this.secondaryTextview = secondaryTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
