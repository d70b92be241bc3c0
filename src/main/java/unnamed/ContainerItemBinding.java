/*
 * Data-binding base for an item row that holds a container layout, an icon and a title view, all
 * given to the constructor. The text field holds the string bound to the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerItemBinding extends BaseDataBinding {

    public static final int FLAG_NONE = 0;

    public final LinearLayout container;

    public final ImageView icon;

    public final TextView titleView;
    public String text;

    public ContainerItemBinding(Object bindingComponent, View root, LinearLayout container, ImageView icon, TextView titleView) {
        super(root, FLAG_NONE, bindingComponent);
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
    }
}
