/*
 * Groups the views a logged-out home screen uses: an environment switch icon, the content frame, a
 * background image, two link texts with a separator and a brand label, all under a
 * ConstraintLayout root. The constructor only stores what it is given and there is no inflate or
 * bind helper, so the caller must find every view first.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelderio.myrui.widget.OneTextView;

/**
 * The views of activity_login (the logged-out home) that LoggedOutHomeActivity binds.
 */
public final class ActivityLoginBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivEnvSwitch;

    public final FrameLayout layoutLoginContent;

    public final ShapeableImageView loginBackground;

    public final OneTextView loginTxtInteractiveGuide;

    public final OneTextView loginTxtRenaultAssistance;

    public final View loginViewAssistanceSeparator;

    public final OneTextView tvBrand;

    /**
     * No argument is checked and the fields carry no non-null annotation, so a null is stored as
     * is.
     */
    public ActivityLoginBinding(ConstraintLayout rootView, ImageView ivEnvSwitch, FrameLayout layoutLoginContent,
            ShapeableImageView loginBackground, OneTextView loginTxtInteractiveGuide,
            OneTextView loginTxtRenaultAssistance, View loginViewAssistanceSeparator, OneTextView tvBrand) {
        this.rootView = rootView;
        this.ivEnvSwitch = ivEnvSwitch;
        this.layoutLoginContent = layoutLoginContent;
        this.loginBackground = loginBackground;
        this.loginTxtInteractiveGuide = loginTxtInteractiveGuide;
        this.loginTxtRenaultAssistance = loginTxtRenaultAssistance;
        this.loginViewAssistanceSeparator = loginViewAssistanceSeparator;
        this.tvBrand = tvBrand;
    }

    @Override
    public View getRoot() {
        // Returns the root given at construction, widened to View.
        return rootView;
    }
}
