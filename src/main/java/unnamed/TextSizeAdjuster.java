/*
 * Shrinks the text of a wrapped TextView. Text over two lines gets 16sp and text of exactly two
 * lines gets 17sp, both with a 1.1 line spacing multiplier and at most two lines; one line or
 * fewer is left as is.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

public final class TextSizeAdjuster implements Runnable {
    public final TextView textView;

    public TextSizeAdjuster(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void run() {
        float f;
        TextView textView = this.textView;
        // getLineCount is 0 before layout, so this only has an effect once the view is laid out.
        if (textView.getLineCount() > 2) {
            f = 16.0f;
        } else if (textView.getLineCount() > 1) {
            f = 17.0f;
        } else {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
        textView.setLineSpacing(1.0f, 1.1f);
        textView.setMaxLines(2);
    }
}
