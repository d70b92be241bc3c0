/*
 * Text watcher for EmailFormFragment's email field: after each edit it may toggle the host's
 * submit button, and it shows the empty hint view only while the text is empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.SimpleTextWatcher;

public final class EmailTextWatcher2 extends SimpleTextWatcher {

    public final EmailFormFragment host;

    public EmailTextWatcher2(EmailFormFragment host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Without contact info nothing below runs, not even the hint update.
        if (host.contactInfo == null) return;
        AppCompatEditText emailEditText = host.emailEditText;
        SettingsManager.getInstance();
        // Submit state changes only when FeatureAvailability is ready and the text differs from
        // the stored email, or from InstabugCore's entered email when contactInfo.email is null;
        // retyping the stored address leaves the button as it was.
        if (FeatureAvailability.getInstance().ready
                && !s.toString().equals(host.contactInfo.email != null
                        ? host.contactInfo.email
                        : InstabugCore.getEnteredEmail())) {
            if (host.isInputValid()) {
                // Valid input in a blank field, for example only spaces, neither enables nor
                // disables the button.
                if (emailEditText != null && emailEditText.getText() != null && !emailEditText.getText().toString()
                                .trim()
                                .isEmpty()) {
                    host.setSubmitEnabled(true);
                }
            } else {
                host.setSubmitEnabled(false);
            }
        }
        if (host.emptyHintView == null) return;
        host.emptyHintView.setVisibility(TextUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
    }

}
