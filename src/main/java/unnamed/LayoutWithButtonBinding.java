package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;

import com.pelderio.myrui.buttons.OneButton;
import androidx.viewbinding.ViewBinding;

/**
 * The sign-in button row (layout sign_in_button_layout, included in activity_sign_in). getRoot
 * always returns the LinearLayout given at construction, never the button.
 */
public final class LayoutWithButtonBinding implements ViewBinding {
    public final OneButton signInButton;
    public final LinearLayout root;

    public LayoutWithButtonBinding(LinearLayout linearLayout, OneButton oneButton) {
        this.root = linearLayout;
        this.signInButton = oneButton;
    }

    /** Binds the included layout whose root is rootView; throws when its button is missing. */
    public static LayoutWithButtonBinding bind(View rootView) {
        OneButton button = ViewBindings.findChildViewById(rootView, R.id.sign_in_button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: sign_in_button");
        }
        return new LayoutWithButtonBinding((LinearLayout) rootView, button);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
