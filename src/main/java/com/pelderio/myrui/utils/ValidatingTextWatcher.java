/*
 * Connects edit events to InputValidation. The watcher keeps the field, validator and session
 * given at construction and, after each text change, revalidates the whole current text so the
 * error shown matches the latest value.
 */
package com.pelderio.myrui.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.RemoteConfig;

/**
 * Text watcher used for form input validation
 */
public final class ValidatingTextWatcher implements TextWatcher {
    public final TextInputEditText editText;

    public final InputValidation.FieldValidator validator;

    public final RemoteConfig session;

    public ValidatingTextWatcher(TextInputEditText editText, RemoteConfig session, InputValidation.FieldValidator validator) {
        this.session = session;
        this.editText = editText;
        this.validator = validator;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int st, final int c, final int af) {
        // noop
    }

    @Override
    public void onTextChanged(final CharSequence s, final int st, final int b, final int c) {
        // noop
    }

    @Override
    public void afterTextChanged(final Editable value) {
        // Only this callback does any work. It runs after the edit is applied, so value holds the
        // full new text.
        InputValidation.validateInput(session, editText, validator, value);
    }
}
