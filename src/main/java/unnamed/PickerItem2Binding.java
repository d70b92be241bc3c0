package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/** Binding of res/layout/picker_item2.xml: a picker's text item (its root). It has no variables. */
public class PickerItem2Binding extends BaseDataBinding {

    public final TextView label;

    public PickerItem2Binding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        label = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
