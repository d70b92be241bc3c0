/*
 * Holds the checkbox option layout's root and its three child views, all handed in through the
 * constructor. getRoot returns the ConstraintLayout root for the host to attach.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_checkbox_option.xml (CheckBoxOptionView): its root and the views the widget reads. */
public final class CheckboxOptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * The views are stored as given, with no lookup or checks, so callers must pass the views of
     * one inflated layout.
     */
    public CheckboxOptionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
