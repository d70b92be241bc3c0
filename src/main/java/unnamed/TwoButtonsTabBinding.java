/*
 * Pairs the two tab buttons with their ConstraintLayout root. The public constructor takes views
 * that are already found, so whoever inflates the layout passes in its root and both buttons.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of res/layout/view_two_buttons_tab.xml (TwoButtonsTabView): its root and the views the widget reads. */
public final class TwoButtonsTabBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneButton buttonOneTab;

    @NonNull
    public final OneButton buttonTwoTab;

    public TwoButtonsTabBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton buttonOneTab, @NonNull OneButton buttonTwoTab) {
        this.rootView = rootView;
        this.buttonOneTab = buttonOneTab;
        this.buttonTwoTab = buttonTwoTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
