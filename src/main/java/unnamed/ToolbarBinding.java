/*
 * Abstract data-binding base for a layout with a toolbar, a button, two text views and a value
 * text field. Subclasses pass the views into the constructor, and this class keeps typed
 * references to them for callers.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final OneButton button;
    public final TextView hintView;
    public final TextView label;
    public final Toolbar toolbar;
    public final OneTextView valueText;

    public ToolbarBinding(Object dataBindingComponent,
                          View root,
                          OneButton button,
                          TextView label,
                          OneTextView valueText,
                          TextView hintView,
                          Toolbar toolbar
    ) {
        // The final 0 tells ViewDataBinding that no observable local fields are tracked.
        super(dataBindingComponent, root, 0);
        this.button = button;
        this.label = label;
        this.valueText = valueText;
        this.hintView = hintView;
        this.toolbar = toolbar;
    }
}
