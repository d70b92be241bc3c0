/*
 * Abstract data binding for a layout with one primary button, a title and a subtitle text view;
 * subclasses pass the root view and these three views to the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelderio.myrui.buttons.OneButton;

public abstract class OneButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_TAG;

    public final OneButton primaryButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    static {
        DEFAULT_TAG = 0;
    }

    public OneButtonBinding(
            Object _bindingComponent, View _root, OneButton primaryButton,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The last argument is ViewDataBinding's local field count, so this binding registers no
        // observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
