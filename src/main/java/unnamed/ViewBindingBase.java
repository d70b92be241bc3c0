/*
 * Abstract data-binding base that holds a title, a subtitle, an action button and a container view
 * passed in by subclasses, and leaves bindValues to them to implement with a string map. The 0
 * given to ViewDataBinding is its count of observed local fields, so this base observes none.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

public abstract class ViewBindingBase
extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;
    public final OneButton actionButton;
    public final ConstraintLayout container;
    public Map<String, String> values;
    public final OneTextView titleView;
    public final TextView subtitleView;

    public ViewBindingBase(Object object, View view, OneTextView oneTextView, OneButton oneButton, ConstraintLayout constraintLayout, TextView textView) {
        super(object, view, 0);
        this.titleView = oneTextView;
        this.actionButton = oneButton;
        this.container = constraintLayout;
        this.subtitleView = textView;
    }

    public abstract void bindValues(Map<String, String> values);
}
