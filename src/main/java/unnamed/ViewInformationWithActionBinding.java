/*
 * Holds the ConstraintLayout root of one inflated information-with-action layout with its icon,
 * action text and message text, exactly as the constructor receives them. It looks nothing up
 * itself, so callers must pass the views of a single inflated layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_information_with_action.xml (InformationWithActionView): its root and the views the widget reads. */
public final class ViewInformationWithActionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivInformationIcon;

    @NonNull
    public final TextView tvInformationAction;

    @NonNull
    public final TextView tvInformationMessage;

    /**
     * The argument order is root, icon, action, message. The two TextViews share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public ViewInformationWithActionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivInformationIcon, @NonNull TextView tvInformationAction, @NonNull TextView tvInformationMessage) {
        this.rootView = rootView;
        this.ivInformationIcon = ivInformationIcon;
        this.tvInformationAction = tvInformationAction;
        this.tvInformationMessage = tvInformationMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
