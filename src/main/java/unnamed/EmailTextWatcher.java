/*
 * Reacts to each edit of the email field in a comment view. If the view has a listener and the
 * feature is available, it updates the view's email-valid state when the text differs from the
 * stored email or, failing that, the previously entered email. It then shows the hint only while
 * the text is empty and hands the password field to the view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.SimpleTextWatcher;

public final class EmailTextWatcher extends SimpleTextWatcher {
    
    public final AddCommentView owner;
    
    public final TextInputEditText emailEdit;
    
    public final TextInputEditText passwordEdit;
    
    public EmailTextWatcher(AddCommentView commentView, TextInputEditText emailEdit, TextInputEditText passwordEdit) {
        this.owner = commentView;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
        Object listener = AddCommentView.getListener(this.owner);
        // Without a listener nothing happens, not even the hint update.
        if (listener == null) {
            return;
        }
        Instabug2.getInstance();
        if (FeatureAvailability.getInstance().available) {
            String temp = s.toString();
            String enteredMail = ((ReportState) AddCommentView.getHolder(this.owner)).email;
            // Falls back to the email entered earlier when the report state has none.
            if (enteredMail == null) {
                enteredMail = InstabugCore.getEnteredEmail();
            }
            // Text equal to the known email leaves the validity untouched.
            if (!temp.equals(enteredMail)) {
                // Valid is set only when there is a current input and the email field has
                // non-blank text; no current input always marks it invalid.
                if (this.owner.getCurrentInput() != null) {
                    if (this.emailEdit != null && this.emailEdit.getText() != null && !this.emailEdit.getText().toString().trim().isEmpty()) {
                        this.owner.setEmailValid(true);
                    }
                } else {
                    this.owner.setEmailValid(false);
                }
            }
        }
        if (this.owner.hintView != null) {
            if (!TextUtils.isEmpty(s.toString())) {
                this.owner.hintView.setVisibility(View.GONE);
            } else {
                this.owner.hintView.setVisibility(View.VISIBLE);
            }
        }
        // Runs on every edit that gets past the listener check, whatever the feature state.
        this.owner.passwordEdit = this.passwordEdit;
    }
}
