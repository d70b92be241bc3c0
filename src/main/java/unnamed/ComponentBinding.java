/*
 * Abstract data binding for one card layout that holds final references to six of its views. The
 * static inflate method passes the layout id to the shared inflation helper and returns the result
 * typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.OneTextView;

public abstract class ComponentBinding extends BaseDataBinding {
    public static final int ID_NONE;
    public final ImageView iconView;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;
    public final OneTextView titleView;
    public final TextView descriptionText;

    static {
        ID_NONE = 0;
    }

    /**
     * Passes the root, 0 and the binding component to the base constructor, then stores each view;
     * the fields are final, so the views are fixed for the life of the binding.
     */
    public ComponentBinding(Object bindingComponent, View root, OneTextView titleView, TextView descriptionText, ConstraintLayout rootLayout, ImageView iconView, TextView labelText, TextView valueText) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /** Inflates offer_layout (one offer card) and returns its binding. */
    public static ComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through unchanged, and the last argument to the helper is
        // always null here.
        return inflateBinding(inflater, R.layout.offer_layout, parent, attachToParent, null);
    }
}
