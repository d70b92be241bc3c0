/*
 * Abstract data binding that holds a button, an icon, a text view and a WarningView, all supplied
 * once by the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.WarningView;

public abstract class WarningButtonBinding extends ViewDataBinding {

    public final OneButton button;

    public final AppCompatImageView icon;

    public final TextView text;

    public final WarningView warning;

    public static final int DEFAULT_VALUE = 0;

    public WarningButtonBinding(Object obj, View view, OneButton oneButton, AppCompatImageView appCompatImageView, TextView textView, WarningView warningView) {
        // The 0 passed to ViewDataBinding is the number of observed local fields, so this binding
        // observes none.
        super(obj, view, 0);
        this.button = oneButton;
        this.icon = appCompatImageView;
        this.text = textView;
        this.warning = warningView;
    }
}
