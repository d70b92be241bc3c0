/*
 * Abstract data binding for a layout with a title text view and a subtitle text view. It passes a
 * local field count of 0 to ViewDataBinding, so it observes no fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TwoTextViewBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public TwoTextViewBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }
}
