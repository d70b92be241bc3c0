/*
 * Abstract data-binding holder for a layout with a button, an icon, a title and a subtitle. The
 * constructor hands the root view and obj to BaseDataBinding with 0 as the second argument. It
 * keeps final references to the four views so subclasses can use them directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelderio.myrui.buttons.OneButton;

public abstract class BaseButtonHolder extends BaseDataBinding {
    public static final int NO_VARIABLES;
    public final OneButton button;
    public final AppCompatImageView icon;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NO_VARIABLES = 0;
    }

    /**
     * The first TextView becomes titleView and the second becomes subtitleView, so the argument
     * order matters.
     */
    public BaseButtonHolder(View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, OneButton oneButton, Object obj) {
        super(view, 0, obj);

        this.button = oneButton;
        this.icon = appCompatImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
