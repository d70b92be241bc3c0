package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Binding of res/layout/picker_item_layout.xml, a merged picker item: its text (the first root). It has no variables. */
public class PickerItemLayoutBinding extends BaseDataBinding {

    public final TextView label;

    public PickerItemLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(roots[0], 0, bindingComponent);
        label = (TextView) mapBindings(bindingComponent, roots, 1, null, null)[0];
        label.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
}
