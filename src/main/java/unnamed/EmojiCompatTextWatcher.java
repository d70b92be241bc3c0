/*
 * TextWatcher for one EditText. On each qualifying text change it either calls androidx.emoji2's d
 * class on the changed range or registers an EmojiInitCallback with it. That callback holds the
 * EditText weakly. When onInitialized runs, it passes the EditText to processEditText, which calls
 * d's g method over the whole text and then restores the saved selection. enabled can switch all
 * processing off.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.d;

import java.lang.ref.WeakReference;

public final class EmojiCompatTextWatcher implements TextWatcher {
    /**
     * Created on first need in onTextChanged and reused for every later registration.
     */
    public EmojiInitCallback initCallback;
    public boolean enabled;
    /**
     * Always false, so onTextChanged also requires d.c() to be true.
     */
    public final boolean forceEmoji = false;
    public final EditText editText;

    public EmojiCompatTextWatcher(EditText editText) {
        this.editText = editText;
        enabled = true;
    }

    /**
     * Does nothing unless the second argument is 1 and the view is non-null and attached to a
     * window.
     */
    public static void processEditText(EditText view, int editorInfoDefaultResponse) {
        if (editorInfoDefaultResponse != 1) {
            return;
        }
        if (view == null || !view.isAttachedToWindow()) {
            return;
        }
        Editable char_digits = view.getEditableText();
        // Selection bounds are read before the g call and applied again after it. A negative bound
        // means there is no selection.
        int currentIndex = Selection.getSelectionStart(char_digits);
        int prev_index = Selection.getSelectionEnd(char_digits);
        d instance = d.a();
        instance.g(
                0,
                char_digits == null ? 0 : char_digits.length(),
                char_digits,
                0);
        // If both bounds are valid, the range is restored. If only one is valid, the cursor is
        // placed there. If both are negative, nothing is set. For example, start 3 and end -1 put
        // the cursor at 3.
        if (currentIndex < 0 || prev_index < 0) {
            if (currentIndex >= 0) {
                Selection.setSelection(char_digits, currentIndex);
            } else if (prev_index >= 0) {
                Selection.setSelection(char_digits, prev_index);
            }
        } else {
            Selection.setSelection(char_digits, currentIndex, prev_index);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Returns early in edit mode, when disabled, when d.c() is false, when more characters
        // were removed than inserted, or when the text is not Spannable.
        if (editText.isInEditMode()
                || !this.enabled
                || !(this.forceEmoji || d.c())
                || before > count
                || !(charSequence instanceof Spannable)) {
            return;
        }
        // State 1 processes only the inserted span, start to start+count; for example, start 5
        // with count 2 covers 5 to 7. States 0 and 3 register the init callback, and any other
        // state returns.
        int loadState = d.a().b();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return;
                }
            } else {
                d.a().g(start, start + count, (Spannable) charSequence, 0);
                return;
            }
        }

        d emojiCompat = d.a();
        EmojiInitCallback initCallback = this.initCallback;
        if (initCallback == null) {
            initCallback = new EmojiInitCallback(editText);
            this.initCallback = initCallback;
        }
        emojiCompat.h(initCallback);
    }

    public static final class EmojiInitCallback extends d.f {
        /**
         * Weak so that a pending callback does not keep the EditText reachable. processEditText
         * returns early on null.
         */
        public final WeakReference editTextRef;

        public EmojiInitCallback(EditText textView) {
            this.editTextRef = new WeakReference<>(textView);
        }

        @Override // androidx.emoji2.text.d.f
        public final void onInitialized() {
            super.onInitialized();
            EmojiCompatTextWatcher.processEditText((EditText) this.editTextRef.get(), 1);
        }
    }

}
