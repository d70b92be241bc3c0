/*
 * Holds typed references to a page's title, action button, toolbar, subtitle and caption views for
 * a data-binding implementation.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public abstract class ToolbarPageBinding extends ViewDataBinding {
    public final OneTextView titleView;
    public final OneButton actionButton;
    public final Toolbar toolbar;
    public final TextView subtitleView;
    public final TextView captionView;

    public ToolbarPageBinding(Object _bindingComponent, View _root, OneTextView titleView, OneButton actionButton, Toolbar toolbar, TextView subtitleView, TextView captionView) {
        // The 0 is ViewDataBinding's count of local observable fields, so this binding tracks no
        // observable data.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }
}
