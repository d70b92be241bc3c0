/*
 * Looks up five views by id below a given root and, only when all of them are found, wraps them
 * with the root in one object whose final fields the screen reads. getRoot hands that root back
 * wherever a ViewBinding is expected.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The e-mail and password fields of the sign-in screen (layout sign_in_fields, included in
 * activity_sign_in as sign_in_fields), with the "forgot password" button under them.
 */
public final class SignInFieldsBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout root;

    public final TextInputLayout signInMailLayout;

    public final TextInputEditText signInMailInput;

    public final TextInputLayout signInPasswordLayout;

    public final TextInputEditText signInInputPassword;

    public final TextView forgotPasswordButton;

    /**
     * Stores the views as given, without checks; bind is the path that rejects a missing view.
     */
    public SignInFieldsBinding(LinearLayout root, TextInputLayout signInMailLayout, TextInputEditText signInMailInput,
            TextInputLayout signInPasswordLayout, TextInputEditText signInInputPassword, TextView forgotPasswordButton) {
        this.root = root;
        this.signInMailLayout = signInMailLayout;
        this.signInMailInput = signInMailInput;
        this.signInPasswordLayout = signInPasswordLayout;
        this.signInInputPassword = signInInputPassword;
        this.forgotPasswordButton = forgotPasswordButton;
    }

    /** Binds the included layout whose root is rootView; throws when one of its views is missing. */
    public static SignInFieldsBinding bind(View rootView) {
        // Each lookup returns null when no view below rootView carries that id.
        TextInputLayout mailLayout = ViewBindings.findChildViewById(rootView, R.id.sign_in_mail_layout);
        TextInputEditText mailInput = ViewBindings.findChildViewById(rootView, R.id.sign_in_mail_input);
        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, R.id.sign_in_password_layout);
        TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.sign_in_input_password);
        TextView forgotPassword = ViewBindings.findChildViewById(rootView, R.id.forgot_password_button);
        // One missing view is enough to throw, so a binding built here never holds a null field.
        if (mailLayout == null || mailInput == null || passwordLayout == null || passwordInput == null || forgotPassword == null) {
            // The message names the root's resource id, not which of the five views was absent.
            throw new NullPointerException("Missing required view in sign_in_fields: " + rootView.getResources().getResourceName(rootView.getId()));
        }
        // The cast throws ClassCastException when rootView is not a LinearLayout.
        return new SignInFieldsBinding((LinearLayout) rootView, mailLayout, mailInput, passwordLayout, passwordInput, forgotPassword);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
