package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout_search_my_position (a fixed row of the place search: my position, my car): icon and text. PlaceItemBinding is its implementation. */
public abstract class DataBindingBase22 extends BaseDataBinding {

    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView primaryText;

    protected DataBindingBase22(Object bindingComponent, View root, ImageView icon, ConstraintLayout container, TextView primaryText) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.container = container;
        this.primaryText = primaryText;
    }
}
