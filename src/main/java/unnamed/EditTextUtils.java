/*
 * Static helpers for text fields. They read a clearable field's text as a String and swap a
 * field's single text watcher, which is kept in a view tag. They also set a TextView's text only
 * when the content really differs, avoiding redundant setText calls and the watcher callbacks they
 * trigger.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

public final class EditTextUtils {
    public static String getText(ClearableTextInputEditText editText) {
        return editText.getText().toString();
    }

    public static void setTextWatcher(ClearableTextInputEditText editText, TextChangeProvider textChangeProvider) {
        // A null provider means the old watcher is only removed and none is added.
        CallbackTextWatcher callbackTextWatcher = textChangeProvider == null ? null : new CallbackTextWatcher(textChangeProvider);
        int i = R.id.textWatcher;
        // The current watcher is kept in a view tag under the textWatcher id, so repeated calls
        // replace it instead of stacking watchers on the field.
        Object tag = editText.getTag(R.id.textWatcher);
        // The old tag value was already read into tag, so overwriting it before removal still lets
        // the old watcher be detached.
        editText.setTag(R.id.textWatcher, callbackTextWatcher);
        TextWatcher textWatcher = (TextWatcher) tag;
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        if (callbackTextWatcher != null) {
            editText.addTextChangedListener(callbackTextWatcher);
        }
    }

    public interface OnTextActionListener {
        void onAction();
    }

    public interface OnTextChangedListener {
        void onChanged();
    }

    public interface OnTextClearedListener {
        void onCleared();
    }

    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        boolean z;
        CharSequence text = textView.getText();
        // The same instance, including both being null, needs no update.
        if (charSequence == text) {
            return;
        }
        // Null and empty text count as equal, so clearing an already empty view is skipped.
        if (charSequence == null && text.length() == 0) {
            return;
        }
        // Styled text is compared with its own equals rather than character by character, and is
        // set whenever that comparison fails.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            if (spanned.equals(text)) {
                return;
            }
            textView.setText(charSequence);
            return;
        }
        if (charSequence == null) {
            z = true;
        } else {
            z = false;
        }
        // Reaching here with a null new value means the current text is non-empty, so the view is
        // cleared; a null current text with a non-null value is also set.
        if (z != (text == null) || charSequence == null) {
            textView.setText(charSequence);
            return;
        }
        // Otherwise length and then each char are compared; for example "abc" against "abd"
        // differs at index 2 and is set, while an equal copy of the same characters skips setText.
        int length = charSequence.length();
        if (length != text.length()) {
            textView.setText(charSequence);
            return;
        }
        for (int i = 0; i < length; i++) {
            if (charSequence.charAt(i) != text.charAt(i)) {
                textView.setText(charSequence);
                return;
            }
        }
    }
}
