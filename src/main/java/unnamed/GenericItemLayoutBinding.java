package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of res/layout/generic_item_line.xml (through GenericItemBinding): a line with its icon,
 * its action icon and its title; the tag variable is put on the root view.
 */
public abstract class GenericItemLayoutBinding extends BaseDataBinding {

    public final View root;
    public final LinearLayout itemLayout;
    public final ImageView iconView;
    public final ImageView actionView;
    public final TextView titleView;
    /** The tag variable (id 65) of the line. */
    protected String tagValue;

    protected GenericItemLayoutBinding(Object bindingComponent, View root, LinearLayout itemLayout, ImageView iconView,
                                       ImageView actionView, TextView titleView) {
        super(root, 0, bindingComponent);
        this.root = root;
        this.itemLayout = itemLayout;
        this.iconView = iconView;
        this.actionView = actionView;
        this.titleView = titleView;
    }
}
