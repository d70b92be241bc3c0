/*
 * Turns each text change into a TextUpdateCallback call that carries the field's whole current
 * text. The call is made from onTextChanged; the other two callbacks do nothing.
 */
package com.pelderio.myrui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class InputTextWatcher implements TextWatcher {
    public final TextUpdateCallback callback;

    public InputTextWatcher(EditText editText, TextUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        /* noop */
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // s is the full text after the change, not just the changed range.
        callback.onTextUpdated(s.toString());
    }

    @Override
    public void afterTextChanged(final Editable s) {
        /* noop */
    }

    public interface TextUpdateCallback {
        void onTextUpdated(String newText);
    }
}
