/*
 * Holds the ConstraintLayout root of one inflated profile layout, exactly as the constructor
 * receives them: its arrow, warning and profile images, and its name and key state texts.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_profile.xml (ProfileView): its root and the views the widget reads. */
public final class ViewProfileBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvArrow;

    @NonNull
    public final ImageView imvWarning;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView tvKeyState;

    @NonNull
    public final TextView tvName;

    /**
     * Three ImageViews and two TextViews share types, so arguments in the wrong order compile but
     * bind the wrong views.
     */
    public ViewProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvArrow, @NonNull ImageView imvWarning, @NonNull ImageView ivProfile, @NonNull TextView tvKeyState, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imvArrow = imvArrow;
        this.imvWarning = imvWarning;
        this.ivProfile = ivProfile;
        this.tvKeyState = tvKeyState;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
