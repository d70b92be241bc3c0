/*
 * Data-binding holder for an inflated layout that exposes a button, a title and two text views,
 * with a static helper that inflates the layout through BaseDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public abstract class ButtonTextViewBinding extends BaseDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView caption;
    public final OneButton button;
    public final TextView subtitle;
    public final OneTextView title;

    /**
     * Argument order differs from field order: the first TextView becomes subtitle and the second
     * becomes caption, so callers must pass them in that order.
     */
    public ButtonTextViewBinding(Object obj, View view, OneButton oneButton, OneTextView oneTextView, TextView textView, TextView textView2) {
        super(view, 0, obj);
        this.button = oneButton;
        this.title = oneTextView;
        this.subtitle = textView;
        this.caption = textView2;
    }

    /** Inflates layout dialog_fragment_charge_delegated (the delegated charge dialog). */
    public static ButtonTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The caller's attachToParent flag is passed straight through, along with a null last
        // argument.
        return BaseDataBinding.inflateBinding(inflater, R.layout.dialog_fragment_charge_delegated, parent, attachToParent, null);
    }
}
