/*
 * An InputFilter that feeds text entering a TextView through EmojiCompat.g. While the load state
 * is 1, filter returns the result of g for the inserted range. In states 0 and 3 it registers a
 * single, lazily created EmojiInitCallback and passes the input through unchanged; in any other
 * state it only passes the input through. Once initialization completes, the callback reruns g on
 * the view's whole text, but only if this filter is still installed and the view is attached.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiCompatInputFilter implements InputFilter {
    public EmojiInitCallback callback;
    public final TextView textView;

    public static final class EmojiInitCallback extends EmojiCompat.InitCallback {
        /**
         * Weak references keep the registered callback from holding the view and filter in memory.
         */
        public final WeakReference viewRef;
        public final WeakReference filterRef;

        public EmojiInitCallback(TextView textView, EmojiCompatInputFilter emojiCompatInputFilter) {
            this.viewRef = new WeakReference(textView);
            this.filterRef = new WeakReference(emojiCompatInputFilter);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            super.onInitialized();
            TextView textView = (TextView) this.viewRef.get();
            InputFilter inputFilter = (InputFilter) this.filterRef.get();
            // If either referent has already been collected, nothing is done.
            if (inputFilter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters == null) {
                    return;
                }
                for (int i = 0; i < filters.length; i++) {
                    // The identity comparison means the callback acts only while this exact filter
                    // instance is still among the view's filters. If it has been removed, the loop
                    // ends without touching the text.
                    if (filters[i] == inputFilter) {
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            EmojiCompat emojiCompat = EmojiCompat.get();
                            CharSequence g = emojiCompat.g(0, text == null ? 0 : text.length(), text, 0);
                            // If g returns the same instance, there is nothing to replace, so
                            // setText and the selection restore are skipped.
                            if (text == g) {
                                return;
                            }
                            // The selection is read from g before setText and then reapplied to g.
                            // When only one end is valid (>= 0), a collapsed cursor is placed at
                            // that end.
                            int selectionStart = Selection.getSelectionStart(g);
                            int selectionEnd = Selection.getSelectionEnd(g);
                            textView.setText(g);
                            if (g instanceof Spannable) {
                                Spannable spannable = (Spannable) g;
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                } else if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    public EmojiCompatInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        // In a layout editor preview the source is returned unchanged and EmojiCompat is never
        // touched.
        if (textView.isInEditMode()) {
            return source;
        }
        int b = EmojiCompat.get().getLoadState();
        if (b != 0) {
            if (b != 1) {
                if (b != 3) {
                    return source;
                }
            } else {
                // g is skipped when source is null, and when the view's own current text is
                // inserted at offset 0 into an empty destination. Otherwise only start..end is
                // processed: for example, start 2 and end 5 cut out three characters, which are
                // passed to g as 0..3.
                if ((dend != 0 || dstart != 0 || dest.length() != 0 || source != textView.getText()) && source != null) {
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return EmojiCompat.get().g(0, source.length(), source, 0);
                }
                return source;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        // The callback is created once and reused, but it is registered again on every call made
        // in state 0 or 3.
        if (this.callback == null) {
            this.callback = new EmojiInitCallback(textView, this);
        }
        emojiCompat.registerInitCallback(this.callback);
        return source;
    }
}
