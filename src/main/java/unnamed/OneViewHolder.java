/*
 * Abstract data-binding base holding a title TextView, a OneButton and a OneTextView from the
 * bound layout, plus a string map; subclasses implement bind to apply a map of strings to those
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

public abstract class OneViewHolder extends BaseDataBinding {
    public final OneButton oneButton;
    public final OneTextView oneTextView;
    public Map<String, String> stringParams;
    public final TextView titleView;
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public abstract void bind(Map<String, String> map);

    public OneViewHolder(View view, TextView textView, OneButton oneButton, OneTextView oneTextView, Object bindingComponent) {
        super(view, 0, bindingComponent);
        this.oneTextView = oneTextView;
        this.oneButton = oneButton;
        this.titleView = textView;
    }
}
