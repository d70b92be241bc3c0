/*
 * Abstract data-binding base for a layout with one icon and one label inside a LinearLayout. It
 * keeps the three views fixed from construction and leaves subclasses to store and apply the label
 * and icon values through setLabel and setIcon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearImageTextBinding extends BaseDataBinding
{
    public final LinearLayout container;

    public final ImageView iconView;

    public final TextView labelView;

    public String label;

    public Drawable icon;

    public LinearImageTextBinding(Object _bindingComponent, View _root,
                                  LinearLayout container, ImageView icon_image, TextView label)
    {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.iconView = icon_image;
        this.labelView = label;
    }

    public abstract void setLabel(String label);
    public abstract void setIcon(Drawable icon);
}
