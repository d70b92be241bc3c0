/*
 * Revalidates a form's comment field after every edit and reports the result to the owning
 * EmailFormFragment. It reads the owner's error view, email field and comment layout, and shows or
 * clears the empty-comment error. It checks the email only when the comment passes and settings
 * require an email, then passes the verdict to setInputValid.
 */
package unnamed;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.library.util.SimpleTextWatcher;

public final class CommentTextWatcher extends SimpleTextWatcher {

    public final TextInputEditText editText;
    public final EmailFormFragment owner;

    public CommentTextWatcher(EmailFormFragment owner, TextInputEditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        View emailErrorView = owner.errorView;
        TextInputEditText editText = owner.emailEditText;
        TextInputLayout textInputLayout = owner.commentInputLayout;
        // With no error view there is nowhere to show the message, so validity is not updated
        // either.
        if (emailErrorView == null) {
            return;
        }
        Boolean isCommentValid;
        // A null getText() falls to the else branch and counts as filled. Whitespace-only text
        // such as "   " trims to empty and is rejected.
        if (this.editText.getText() != null && this.editText.getText().toString().trim().isEmpty()) {
            // not valid Comment
            owner.showInputError(true, textInputLayout, emailErrorView, owner.getLocalizedString(R.string.feature_request_str_add_comment_comment_empty));
            isCommentValid = false;
        } else {
            owner.showInputError(false, textInputLayout, emailErrorView, owner.getLocalizedString(R.string.feature_request_str_add_comment_comment_empty));

            if (editText != null) {
                if (FeatureRequestsSettings.getInstance().emailRequired) {
                    Editable email = editText.getText();
                    isCommentValid = email != null && !email.toString().trim().isEmpty()
                            && Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches();
                } else {
                    isCommentValid = true;
                }
            } else {
                isCommentValid = true;
            }
        }
        owner.setInputValid(isCommentValid);
        owner.emailEditText = editText;
        owner.commentInputLayout = textInputLayout;
    }
}
