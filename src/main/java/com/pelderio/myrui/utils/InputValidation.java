/*
 * Validates a Material text field as the user types and shows the result as the field's error.
 * attachValidator adds a ValidatingTextWatcher whose afterTextChanged calls validateInput, which
 * asks a FieldValidator whether the text passes and, if it does not, for the message to show.
 */
package com.pelderio.myrui.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

import unnamed.RemoteConfig;

public final class InputValidation {
    public static void attachValidator(ClearableTextInputEditText editText, FieldValidator validator,RemoteConfig session) {
        // Each call adds another watcher, so validation runs after every edit of the text.
        editText.addTextChangedListener(new ValidatingTextWatcher(editText,session, validator));
    }

    public static void validateInput(RemoteConfig session, TextInputEditText editText, FieldValidator fieldValidator, Editable value) {
        final Context context = editText.getContext();

        String error = null;
        // An empty value skips validation only when the validator allows it; error then stays null
        // and any earlier error is cleared.
        if (!(fieldValidator.allowEmpty() && TextUtils.isEmpty(value))) {
            if (!fieldValidator.validate(session, value.toString())) {
                error = fieldValidator.error(context);
            }
        }
        /*
         * find text input layout so we can set the error directly to the layout
         */
        if ((editText.getParent().getParent()) instanceof TextInputLayout) {
            TextInputLayout tl = (TextInputLayout) (editText.getParent().getParent());
            tl.setError(error);
        } else {
            editText.setError(error);
        }
    }

    public interface FieldValidator {
        String error(Context context);

        boolean validate(RemoteConfig session, String value);

        boolean allowEmpty();
    }
}
