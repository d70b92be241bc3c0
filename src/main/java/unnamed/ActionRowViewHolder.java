/*
 * Abstract holder that keeps a row's title, subtitle, action button and info text views. It passes
 * the root view, a fixed 0 and the extra object up to hvb.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public abstract class ActionRowViewHolder extends hvb {
    public static final int DEFAULT_VALUE;
    public final OneButton actionButton;
    public final OneTextView infoText;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionRowViewHolder(View view, TextView textView, TextView textView2, OneButton oneButton, OneTextView oneTextView, Object obj) {
        super(view, 0, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionButton = oneButton;
        this.infoText = oneTextView;
    }
}
