/*
 * Groups the root ConstraintLayout of fragment_init_pin_step3 with three text views. All of them
 * are public and set once by the constructor from views the caller has already found.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_init_pin_step3: its root and the views its screen reads. */
public final class FragmentInitPinStep3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtInitPinStep31;

    @NonNull
    public final TextView txtInitPinStep32;

    @NonNull
    public final TextView txtInitPinStep33;

    /**
     * Arguments map to txtInitPinStep31, 32 and 33 in order, and nothing checks them against the
     * layout.
     */
    public FragmentInitPinStep3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView txtInitPinStep31, @NonNull TextView txtInitPinStep32, @NonNull TextView txtInitPinStep33) {
        this.rootView = rootView;
        this.txtInitPinStep31 = txtInitPinStep31;
        this.txtInitPinStep32 = txtInitPinStep32;
        this.txtInitPinStep33 = txtInitPinStep33;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
