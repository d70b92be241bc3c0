/*
 * Forwards every text edit to one callback without passing what changed. The before and after
 * hooks are empty, so the callback runs once per onTextChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class CallbackTextWatcher implements TextWatcher {
    public final TextChangeProvider callback;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextChangeProvider textChangeProvider = this.callback;
        // A null callback makes the watcher inert instead of throwing.
        if (textChangeProvider != null) {
            textChangeProvider.onChange();
        }
    }

    public CallbackTextWatcher(TextChangeProvider textChangeProvider) {
        this.callback = textChangeProvider;
    }
}
