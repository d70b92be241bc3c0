/*
 * Groups the root ConstraintLayout of fragment_init_pin_step1 with its done button and three title
 * texts. Nothing here inflates the layout or looks views up. The caller passes all five views to
 * the constructor, and every field, the root included, is public and fixed once set.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_init_pin_step1: its root and the views its screen reads. */
public final class FragmentInitPinStep1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OneButton btInitPinStep1Done;

    @NonNull
    public final TextView initPinStep1Title1;

    @NonNull
    public final TextView initPinStep1Title2;

    @NonNull
    public final TextView initPinStep1Title3;

    /**
     * The three titles are stored in argument order, so swapping two arguments swaps which text
     * view each field names, and no error is raised.
     */
    public FragmentInitPinStep1Binding(@NonNull ConstraintLayout rootView, @NonNull OneButton btInitPinStep1Done, @NonNull TextView initPinStep1Title1, @NonNull TextView initPinStep1Title2, @NonNull TextView initPinStep1Title3) {
        this.rootView = rootView;
        this.btInitPinStep1Done = btInitPinStep1Done;
        this.initPinStep1Title1 = initPinStep1Title1;
        this.initPinStep1Title2 = initPinStep1Title2;
        this.initPinStep1Title3 = initPinStep1Title3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
